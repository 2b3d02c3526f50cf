/*
 * Holds the three stacked ticket images of the onboarding results layout as final fields set once
 * in the constructor; the superclass is given 0 local fields, so nothing here observes data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_onboarding_ticket_results: three stacked ticket images.
 */
public abstract class TicketsBaseBinding extends ViewDataBinding {
    public final ImageView bottomTicket;
    public final ImageView centerTicket;
    public final ImageView topTicket;

    public TicketsBaseBinding(Object _bindingComponent, View _root, ImageView bottomTicket, ImageView centerTicket, ImageView topTicket) {
        super(0, _root, _bindingComponent);
        this.bottomTicket = bottomTicket;
        this.centerTicket = centerTicket;
        this.topTicket = topTicket;
    }
}
