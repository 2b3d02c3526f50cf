/*
 * Declares the views and values of a toolbar layout that shows a title, a navigation icon and that
 * icon's content description. The constructor keeps the toolbar, the root layout and the title
 * view; subclasses implement the three setters and turn the stored values into view updates. The
 * getters only return the stored values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for include_toolbar_wrapped (and include_toolbar_transparent): a toolbar with a title, a
 * navigation icon and the icon's content description.
 */
public abstract class IncludeToolbarWrappedBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * Protected so that subclass setters can write them before they mark their bits dirty.
     */
    protected String title;
    protected Drawable navigationIcon;
    protected String navigationDescription;

    public IncludeToolbarWrappedBinding(Object bindingComponent, View root, Toolbar toolbar, ConstraintLayout rootLayout,
            TextView titleText) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the last value given to setTitle, not the text the view now shows; null until a
     * setter runs.
     */
    public String getTitle() { return title; }

    public Drawable getNavigationIcon() { return navigationIcon; }

    public String getNavigationDescription() { return navigationDescription; }

    /**
     * Implementations must store the value and schedule a rebind; the base class never touches the
     * views itself.
     */
    public abstract void setTitle(String title);

    public abstract void setNavigationIcon(Drawable navigationIcon);

    public abstract void setNavigationDescription(String navigationDescription);

    /** The toolbar, as the retail code screen names it. */
    public Toolbar getPlayButton() { return toolbar; }
}
