/*
 * Declares the ticket result screen's views and nested bindings and exposes each under more than
 * one name: the constructor stores every view argument in a primary field and again in one or two
 * alias fields, so, for example, titleText and ticketTypeTitle hold the same TextView. The four
 * bound view models sit in public fields that the abstract setters fill in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

import lanremex.PrizeDigitAnimator;

/**
 * Base for the ticket result screen. Subclasses hand over the views and implement the four
 * variable setters.
 */
public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
    /**
     * Same object as showResultButton.
     */
    public final AppCompatButton actionButton;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout bottomContainer;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    /**
     * Same nested binding as ticketResultDisclaimer.
     */
    public final DisclaimerBinding disclaimerBinding;
    /**
     * divider1 and divider2 are the same views as singleRevealView and multipleRevealView.
     */
    public final View divider1;
    public final View divider2;
    public final FrameLayout frameLayout;
    /**
     * Same nested binding as ticketDetailBallRow; it comes from the first constructor argument.
     */
    public final BallRowResultBinding includedBinding;
    /**
     * Same nested binding as toolbar and toolbarLayout.
     */
    public final TicketsFooterBinding footerBinding;
    public final TextView footnoteText;
    /**
     * Same view as skipPrizeCheckerButton and btnSkip.
     */
    public final TextView footerText;
    public final TextView detailText;
    public final CardView noteCard;
    public final PrizeCheckerBinding prizeChecker;
    public final TextView statusText;
    public final LinearLayout ticketLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Same view as winningsAmount and prizeResult.
     */
    public final TextView summaryText;
    public final ConstraintLayout topLayout;
    public final TextView infoText;
    /** The same views under the names that the binding of activity_ticket_detail uses. */
    public final BallRowResultBinding ticketDetailBallRow;
    public final DisclaimerBinding ticketResultDisclaimer;
    public final TicketsFooterBinding toolbar;
    public final AppCompatButton showResultButton;
    public final FrameLayout disclaimerContainer;
    public final ConstraintLayout prizeCheckerContainer;
    public final LinearLayout errorContainer, loadingContainer;
    public final CardView ticketCard, pouleGameCard;
    public final View singleRevealView, multipleRevealView;
    public final TextView ticketTypeTitle, drawDate, skipPrizeCheckerButton, winningsAmount, shareInfo, infoLink,
            pouleGameTicketCode, pouleGameTicketType;
    /** And the names that TicketDetailActivity uses; the subclass sets the three footer buttons. */
    public final TicketsFooterBinding toolbarLayout;
    public final PrizeCheckerBinding prizeDigits;
    public final ConstraintLayout footerContainer, prizeContainer;
    public final TextView btnSkip, prizeResult;
    public View btnToReplayContainer, btnToOverview, btnScanContainer;

    /**
     * Bound variables. These are null until assigned.
     */
    public TicketDetailViewModel ticketDetailViewModel;
    public TicketDetailFooterViewModel ticketDetailFooterViewModel;
    public TicketResultDisclaimerViewModel ticketDisclaimerViewModel;
    public PrizeDigitAnimator ticketResultViewModel;

    /**
     * Views arrive by position, in an order that differs from the field order. Callers must match
     * each argument to the type and field it is assigned to below.
     */
    public ActivityTicketDetailBinding(Object obj, View view, BallRowResultBinding toolbarBinding, LinearLayout linearLayout, TextView textView, AppCompatButton appCompatButton, LinearLayout linearLayout2, FrameLayout frameLayout2, TextView textView2, ConstraintLayout constraintLayout, DisclaimerBinding disclaimerBinding2, TicketsFooterBinding ticketsFooterBinding, TextView textView3, CardView cardView2, TextView textView4, TextView textView5, TextView textView6, PrizeCheckerBinding prizeCheckerBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView7, CardView cardView3, View view2, View view3, TextView textView8) {
        // Only the root view and binding component go to the superclass; every other argument is
        // kept in this class.
        super(13, view, obj);
        // includedBinding, disclaimerBinding, footerBinding and prizeChecker are nested bindings,
        // not plain views.
        this.includedBinding = toolbarBinding;
        this.ticketLayout = linearLayout;
        this.titleText = textView;
        this.actionButton = appCompatButton;
        this.bottomLayout = linearLayout2;
        this.frameLayout = frameLayout2;
        this.subtitleText = textView2;
        this.contentLayout = constraintLayout;
        this.disclaimerBinding = disclaimerBinding2;
        this.footerBinding = ticketsFooterBinding;
        this.footerText = textView3;
        this.cardView = cardView2;
        this.summaryText = textView4;
        this.detailText = textView5;
        this.infoText = textView6;
        this.prizeChecker = prizeCheckerBinding;
        this.topLayout = constraintLayout2;
        this.bottomContainer = constraintLayout3;
        this.footnoteText = textView7;
        this.noteCard = cardView3;
        this.divider1 = view2;
        this.divider2 = view3;
        this.statusText = textView8;
        // Each argument is stored again under its alias, so both names point at the same object
        // and a change made through one, such as a visibility, shows under the other.
        ticketDetailBallRow = toolbarBinding;
        ticketResultDisclaimer = disclaimerBinding2;
        toolbar = ticketsFooterBinding;
        showResultButton = appCompatButton;
        disclaimerContainer = frameLayout2;
        prizeCheckerContainer = constraintLayout2;
        errorContainer = linearLayout;
        loadingContainer = linearLayout2;
        ticketCard = cardView2;
        pouleGameCard = cardView3;
        singleRevealView = view2;
        multipleRevealView = view3;
        ticketTypeTitle = textView;
        drawDate = textView2;
        skipPrizeCheckerButton = textView3;
        winningsAmount = textView4;
        shareInfo = textView5;
        infoLink = textView6;
        pouleGameTicketCode = textView7;
        pouleGameTicketType = textView8;
        // Third names: the footer binding, textView3 and textView4 are each reachable under three
        // fields.
        toolbarLayout = ticketsFooterBinding;
        prizeDigits = prizeCheckerBinding;
        // footerContainer is the same layout as contentLayout, and prizeContainer the same as
        // bottomContainer.
        footerContainer = constraintLayout;
        prizeContainer = constraintLayout3;
        btnSkip = textView3;
        prizeResult = textView4;
    }

    /**
     * ActivityTicketDetailBindingImpl stores the value and sets bit 0x8000, and its next pass
     * gives it to the disclaimer binding.
     */
    public abstract void setDisclaimerViewModel(TicketResultDisclaimerViewModel ticketResultDisclaimerViewModel);

    public abstract void setFooterViewModel(TicketDetailFooterViewModel ticketDetailFooterViewModel);

    public abstract void setTicketDetailViewModel(TicketDetailViewModel ticketDetailViewModel);

    /**
     * Takes a PrizeDigitAnimator; in ActivityTicketDetailBindingImpl the next pass gives it to the
     * prize checker binding and reads its winnings and prize amount texts.
     */
    public abstract void setTicketResultViewModel(PrizeDigitAnimator ticketResultViewModel);
}
