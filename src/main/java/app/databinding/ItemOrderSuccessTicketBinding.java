/*
 * Declares a ticket item whose numbers sit in an included SelectedNumbersBinding row; the static
 * inflate builds it from item_order_success_ticket.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/** Base for item_order_success_ticket: one ticket's numbers in an included ball row. */
public abstract class ItemOrderSuccessTicketBinding extends ViewDataBinding {
    /**
     * The included row binding, kept so callers can set its values directly.
     */
    public final SelectedNumbersBinding selectedNumbers;

    public ItemOrderSuccessTicketBinding(Object bindingComponent, View root, SelectedNumbersBinding selectedNumbers) {
        super(1, root, bindingComponent);
        this.selectedNumbers = selectedNumbers;
    }

    public static ItemOrderSuccessTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The returned type depends on the binding registered for item_order_success_ticket.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_success_ticket, parent, attachToParent);
    }
}
