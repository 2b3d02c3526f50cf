/*
 * Declares a result-screen toolbar with a title view and three values: the title, a navigation
 * icon and a content description. Subclasses implement the setters, which the base never calls.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for include_toolbar_result: a toolbar with a title, a navigation icon and the icon's
 * content description.
 */
public abstract class IncludedHeaderBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Public and writable, so a direct write skips the setter and marks nothing dirty.
     */
    public String title;
    public Drawable navigationIcon;
    public String contentDescription;

    public IncludedHeaderBinding(Object _bindingComponent, View _root, Toolbar toolbar, TextView titleView) {
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Writes the field named title; the setter and field names differ.
     */
    public abstract void setTitleText(String title);

    public abstract void setNavigationIcon(Drawable navigationIcon);

    public abstract void setContentDescription(String contentDescription);
}
