/*
 * Abstract base binding for the claim prize screen. It stores eight summary texts, each with a
 * ConstraintLayout container of the same name, two retail description texts, an extra
 * onlineLowSection and a pull handle. A subclass implements setWinningsViewModel, and the public
 * viewModel field holds a TicketOverviewViewModel. The base only keeps the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ticket.overview.TicketOverviewViewModel;

/**
 * Base binding of fragment_claim_prize: per prize range and sales channel, a container and its
 * summary text. Sixteen local fields: the model's summaries and ticket lists.
 */
public abstract class WinningsBindingBase extends ViewDataBinding {
    /**
     * A separate ConstraintLayout besides onlineLowContainer; the constructor takes the two as
     * distinct arguments.
     */
    public final ConstraintLayout onlineLowSection;
    /**
     * Only lower and mid retail descriptions exist; no high one is declared.
     */
    public final TextView lowerWinningsRetailDescription;
    public final TextView midWinningsRetailDescription;
    /**
     * The eight summaries are nonPouleHigh, nonPouleLow, nonPouleMid, onlineJackpot, onlineLow,
     * onlineMid, pouleHigh and pouleLow; there is no pouleMid.
     */
    public final TextView nonPouleHighSummaryText;
    public final TextView nonPouleLowSummaryText;
    public final TextView nonPouleMidSummaryText;
    public final TextView onlineJackpotSummaryText;
    public final TextView onlineLowSummaryText;
    public final TextView onlineMidSummaryText;
    public final TextView pouleHighSummaryText;
    public final TextView pouleLowSummaryText;
    /**
     * The containers follow the same name order as the summaries, and the constructor assigns them
     * in that order too.
     */
    public final ConstraintLayout nonPouleHighContainer;
    public final ConstraintLayout nonPouleLowContainer;
    public final ConstraintLayout nonPouleMidContainer;
    public final ConstraintLayout onlineJackpotContainer;
    public final ConstraintLayout onlineLowContainer;
    public final ConstraintLayout onlineMidContainer;
    public final ConstraintLayout pouleHighContainer;
    public final ConstraintLayout pouleLowContainer;
    /**
     * The only ImageView; every other view here is a TextView or a ConstraintLayout.
     */
    public final ImageView pullHandle;
    /**
     * Not final and not assigned in this class; setWinningsViewModel is abstract, so a subclass
     * decides how it is filled.
     */
    public TicketOverviewViewModel viewModel;

    public WinningsBindingBase(Object bindingComponent, View root, ConstraintLayout onlineLowSection,
            TextView lowerWinningsRetailDescription, TextView midWinningsRetailDescription,
            TextView nonPouleHighSummaryText, TextView nonPouleLowSummaryText, TextView nonPouleMidSummaryText,
            TextView onlineJackpotSummaryText, TextView onlineLowSummaryText, TextView onlineMidSummaryText,
            TextView pouleHighSummaryText, TextView pouleLowSummaryText, ConstraintLayout nonPouleHighContainer,
            ConstraintLayout nonPouleLowContainer, ConstraintLayout nonPouleMidContainer,
            ConstraintLayout onlineJackpotContainer, ConstraintLayout onlineLowContainer,
            ConstraintLayout onlineMidContainer, ConstraintLayout pouleHighContainer,
            ConstraintLayout pouleLowContainer, ImageView pullHandle) {
        super(16, root, bindingComponent);
        this.onlineLowSection = onlineLowSection;
        this.lowerWinningsRetailDescription = lowerWinningsRetailDescription;
        this.midWinningsRetailDescription = midWinningsRetailDescription;
        this.nonPouleHighSummaryText = nonPouleHighSummaryText;
        this.nonPouleLowSummaryText = nonPouleLowSummaryText;
        this.nonPouleMidSummaryText = nonPouleMidSummaryText;
        this.onlineJackpotSummaryText = onlineJackpotSummaryText;
        this.onlineLowSummaryText = onlineLowSummaryText;
        this.onlineMidSummaryText = onlineMidSummaryText;
        this.pouleHighSummaryText = pouleHighSummaryText;
        this.pouleLowSummaryText = pouleLowSummaryText;
        this.nonPouleHighContainer = nonPouleHighContainer;
        this.nonPouleLowContainer = nonPouleLowContainer;
        this.nonPouleMidContainer = nonPouleMidContainer;
        this.onlineJackpotContainer = onlineJackpotContainer;
        this.onlineLowContainer = onlineLowContainer;
        this.onlineMidContainer = onlineMidContainer;
        this.pouleHighContainer = pouleHighContainer;
        this.pouleLowContainer = pouleLowContainer;
        this.pullHandle = pullHandle;
    }

    public abstract void setWinningsViewModel(TicketOverviewViewModel winningsViewModel);
}
