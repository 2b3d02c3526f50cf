/*
 * Holds the title and description views of the responsible gaming home tile for a binding
 * subclass, together with the two strings that the subclass's setters receive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for include_tile_home_responsible_gaming: a title and a description set by the home screen.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Both strings start null, because the constructor sets only the views.
     */
    public String mTitle;
    public String mDescription;

    public EmptyStateBinding(Object _bindingComponent, View _root, TextView titleText, TextView descriptionText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setTitle(String title);

    public abstract void setDescription(String description);
}
