/*
 * Binds include_my_ticket_published_result by passing the three-slot array from T0 straight to the
 * IconBinding constructor; the class adds no members.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_my_ticket_published_result. Slots: 0 root, 1 ticket container, 2 title.
 */
public final class IncludeMyTicketPublishedResultBinding extends IconBinding {
    /**
     * The count 3 covers slots 0 to 2.
     */
    public IncludeMyTicketPublishedResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }
}
