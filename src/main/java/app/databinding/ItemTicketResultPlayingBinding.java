/*
 * Declares the ticket number text, the included number row and the claim button for a ticket row
 * of a draw still in play, along with the ticket selection view model slot. The constructor only
 * stores the views it is given. A concrete subclass maps layout slots to these views and
 * implements setViewModel. getViewModel returns the field, which is null until a subclass stores a
 * model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawresults.TicketSelectionViewModel;
import nl.delotto.eurojackpot.R;

/** Base for item_ticket_result_playing: one ticket of a draw without a result yet. */
public abstract class ItemTicketResultPlayingBinding extends ViewDataBinding {
    public final TextView ticketNumberText;
    /**
     * This is the binding of an included ball row, not a view, so changes to it go through that
     * binding.
     */
    public final BallRowResultBinding selectedNumbers;
    public final AppCompatButton claimButton;

    protected TicketSelectionViewModel mViewModel;

    public ItemTicketResultPlayingBinding(Object bindingComponent, View root, TextView ticketNumberText,
            BallRowResultBinding selectedNumbers, AppCompatButton claimButton) {
        super(2, root, bindingComponent);
        this.ticketNumberText = ticketNumberText;
        this.selectedNumbers = selectedNumbers;
        this.claimButton = claimButton;
    }

    public TicketSelectionViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(TicketSelectionViewModel viewModel);

    public static ItemTicketResultPlayingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the abstract base type, so the caller gets the concrete class without naming it.
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_playing, parent, attachToParent);
    }
}
