/*
 * Abstract base for an icon-and-title row binding; subclasses implement setIcon and setTitle, and
 * the values sit in the public mIcon and mTitle fields, which have no getters here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for include_account_section: an account menu row with an icon and a title.
 */
public abstract class TitleIncludeBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    public Drawable mIcon;
    public String mTitle;

    public TitleIncludeBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView titleText) {
        // Passes 0 where WinningsBindingBase passes its count of local fields.
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);
}
