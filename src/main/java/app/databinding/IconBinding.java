package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for include_my_ticket_published_result and include_my_ticket_published_checked_result: the
 * tappable ticket container of a published result row and its title.
 */
public abstract class IconBinding extends StaticViewsBinding {
    public final ConstraintLayout ticketContainerResult;
    public final TextView titleText;

    protected IconBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        ticketContainerResult = (ConstraintLayout) bindings[1];
        titleText = (TextView) bindings[2];
    }
}
