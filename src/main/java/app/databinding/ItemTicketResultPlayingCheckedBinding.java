/*
 * Declares the views and two model slots of a checked ticket card: the official draw result row as
 * an included binding, three button containers, the ticket texts and the winnings views. The
 * constructor only stores what it is given. ItemTicketResultPlayingCheckedBindingImpl fills these
 * from its twelve-slot array and implements both setters. getDrawResult and getViewModel therefore
 * read fields written by that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.draw2.DrawResultStatusViewModel;
import app.drawresults.TicketResultViewModel;
import nl.delotto.eurojackpot.R;

/** Base for item_ticket_result_playing_checked: one checked ticket with its result and buttons. */
public abstract class ItemTicketResultPlayingCheckedBinding extends ViewDataBinding {
    /**
     * The subclass passes slot 9, the included ball_row_result, and calls setExcludedNumbers and
     * setSelectedRow on it.
     */
    public final BallRowResultBinding officialDrawResult;
    /**
     * The subclass fills the three buttons from slots 4, 7 and 8. The first is visible only when
     * the ticket is published and terminal retail, the second only when it is not published and
     * terminal retail. The third is visible only when published with winnings above zero.
     */
    public final ConstraintLayout firstButton;
    public final ConstraintLayout secondButton;
    public final TextView ticketNumberText;
    public final TextView ticketTypeText;
    /**
     * The subclass makes this VISIBLE while not published and GONE once published. winningsText
     * does the reverse, but stays INVISIBLE rather than GONE, so it keeps its space.
     */
    public final View winningsIndicator;
    public final TextView winningsText;
    public final ConstraintLayout thirdButton;

    /**
     * In the subclass, resultViewModel supplies the published state, and ticketViewModel supplies
     * the texts, the ball row, terminal retail and the click actions.
     */
    protected DrawResultStatusViewModel resultViewModel;
    protected TicketResultViewModel ticketViewModel;

    public ItemTicketResultPlayingCheckedBinding(Object bindingComponent, View root,
            BallRowResultBinding officialDrawResult, ConstraintLayout firstButton, ConstraintLayout secondButton,
            TextView ticketNumberText, TextView ticketTypeText, View winningsIndicator, TextView winningsText,
            ConstraintLayout thirdButton) {
        super(3, root, bindingComponent);
        this.officialDrawResult = officialDrawResult;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.ticketNumberText = ticketNumberText;
        this.ticketTypeText = ticketTypeText;
        this.winningsIndicator = winningsIndicator;
        this.winningsText = winningsText;
        this.thirdButton = thirdButton;
    }

    public DrawResultStatusViewModel getDrawResult() { return resultViewModel; }

    public TicketResultViewModel getViewModel() { return ticketViewModel; }

    public abstract void setDrawResult(DrawResultStatusViewModel drawResult);

    public abstract void setViewModel(TicketResultViewModel viewModel);

    public static ItemTicketResultPlayingCheckedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the abstract base type, and the layout is mapped to the Kotlin subclass that
        // implements the setters.
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_playing_checked, parent, attachToParent);
    }
}
