/*
 * Abstract binding base that stores the action button, title and description views handed to it,
 * and exposes a public HomeViewModel field that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final TextView descriptionText;
    
    public HomeViewModel mViewModel;
    
    public HomeBaseBinding(Object _bindingComponent, View _root, Button actionButton, TextView titleText, TextView descriptionText) {
        super(4, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
