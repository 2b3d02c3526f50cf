/*
 * Holds the views of the ticket result disclaimer item (winner container, claim text, claim link,
 * divider and disclaimer text) and its TicketResultDisclaimerViewModel for a binding subclass. The
 * static inflate goes through DataBindingUtil with item_ticket_result_disclaimer, and the subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

/** Base for item_ticket_result_disclaimer: the claim link and the results disclaimer. */
public abstract class DisclaimerBinding extends ViewDataBinding {
    public final View winnerContainer;
    public final TextView claimText;
    public final ConstraintLayout claimLink;
    public final View claimDivider;
    public final TextView disclaimerText;

    /**
     * Protected and left null by the constructor; getViewModel returns whatever the subclass has
     * stored.
     */
    protected TicketResultDisclaimerViewModel viewModel;

    public DisclaimerBinding(Object bindingComponent, View root, View winnerContainer, TextView claimText,
            ConstraintLayout claimLink, View claimDivider, TextView disclaimerText) {
        super(2, root, bindingComponent);
        this.winnerContainer = winnerContainer;
        this.claimText = claimText;
        this.claimLink = claimLink;
        this.claimDivider = claimDivider;
        this.disclaimerText = disclaimerText;
    }

    public TicketResultDisclaimerViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(TicketResultDisclaimerViewModel viewModel);

    /**
     * When attachToParent is false, the returned binding's root is not added to the parent.
     */
    public static DisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_disclaimer, parent, attachToParent);
    }
}
