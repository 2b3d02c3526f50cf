/*
 * Gives include_toolbar bindings a Toolbar, its title TextView and a public mTitle string. A
 * subclass passes both views to the constructor and implements setTitle, and this class itself
 * never writes titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for include_toolbar: a toolbar and its title text, set through setTitle.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;

    public String mTitle;

    public IncludeBinding(Object _bindingComponent, View _root, Toolbar toolbar, TextView titleText) {
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);
}
