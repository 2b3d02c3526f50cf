/*
 * Holds a settings row with a title text, an icon image, a switch and a description text inside a
 * constraint layout, plus four bound values: two String labels, a LabelStyle and a Boolean. The
 * values are public fields, and a subclass implements the four abstract setters that assign them;
 * the superclass receives 0 as its first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.LabelStyle;

public abstract class SettingsToggleBinding extends ViewDataBinding {
    
    public final TextView titleText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat toggle;
    public final TextView descriptionText;
    public String firstLabel;
    public LabelStyle icon;
    public String secondLabel;
    /**
     * This is a boxed Boolean, so it can hold null as well as true or false.
     */
    public Boolean enabledFlag;
    
    public SettingsToggleBinding(Object _bindingComponent, View _root, TextView TitleText, ImageView IconImage, ConstraintLayout RootLayout, SwitchCompat Toggle, TextView DescriptionText) {
        super(0, _root, _bindingComponent);
        this.titleText = TitleText;
        this.iconImage = IconImage;
        this.rootLayout = RootLayout;
        this.toggle = Toggle;
        this.descriptionText = DescriptionText;
    }
    public abstract void setFirstLabel(String firstLabel);
    public abstract void setIcon(LabelStyle icon);
    public abstract void setSecondLabel(String secondLabel);
    public abstract void setEnabledFlag(Boolean enabledFlag);
}
