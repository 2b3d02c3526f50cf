/*
 * Declares the view fields and the two view-model slots for a pool-game ticket card, and leaves
 * both setters to a concrete subclass. The constructor only stores the views it is given, so the
 * subclass that calls it decides which layout view lands in which field. Each getter returns what
 * the matching field holds, which is null until a subclass stores a model. inflate gets the
 * concrete class through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.draw2.DrawResultStatusViewModel;
import nl.delotto.eurojackpot.R;
import poule.result.PouleTicketResultViewModel;

/** Base for item_ticket_poulespel_mytickets: one pool game ticket with its draw and share info. */
public abstract class ItemTicketPoulespelMyticketsBinding extends ViewDataBinding {
    public final CardView button;
    public final TextView drawDate;
    public final ConstraintLayout shareButton;
    public final TextView shareIdText;
    public final TextView shareInfoTitleText;
    public final TextView ticketNumberText;
    public final TextView ticketTypeText;
    public final View winningsContainer;
    public final TextView winningsText;
    public final ConstraintLayout winningsLayout;

    /**
     * Protected so subclass setters can assign it directly. getViewModel and
     * getDrawResultViewModel read these same two fields.
     */
    protected PouleTicketResultViewModel ticketResultViewModel;
    protected DrawResultStatusViewModel drawResultModel;

    public ItemTicketPoulespelMyticketsBinding(Object bindingComponent, View root, CardView button, TextView drawDate,
            ConstraintLayout shareButton, TextView shareIdText, TextView shareInfoTitleText, TextView ticketNumberText,
            TextView ticketTypeText, View winningsContainer, TextView winningsText, ConstraintLayout winningsLayout) {
        super(1, root, bindingComponent);
        this.button = button;
        this.drawDate = drawDate;
        this.shareButton = shareButton;
        this.shareIdText = shareIdText;
        this.shareInfoTitleText = shareInfoTitleText;
        this.ticketNumberText = ticketNumberText;
        this.ticketTypeText = ticketTypeText;
        this.winningsContainer = winningsContainer;
        this.winningsText = winningsText;
        this.winningsLayout = winningsLayout;
    }

    public PouleTicketResultViewModel getViewModel() { return ticketResultViewModel; }

    public DrawResultStatusViewModel getDrawResultViewModel() { return drawResultModel; }

    /**
     * Abstract, so only the concrete subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(PouleTicketResultViewModel viewModel);

    public abstract void setDrawResultViewModel(DrawResultStatusViewModel drawResultViewModel);

    public static ItemTicketPoulespelMyticketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The declared return type is this abstract base, so callers get the subclass without
        // naming it.
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_poulespel_mytickets, parent, attachToParent);
    }
}
