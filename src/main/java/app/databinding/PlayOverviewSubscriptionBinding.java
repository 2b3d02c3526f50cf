/*
 * Abstract binding base for the play-overview subscription dialog layout. The constructor stores
 * nineteen views and one nested CodesEmptyBinding, then points thirteen further fields at some of
 * those same objects, so each of those views answers to two names. The model has two independent
 * fields, mViewModel and viewModel, and setViewModel is left abstract. inflate builds the concrete
 * binding from dialog_fragment_play_overview_subscription through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

public abstract class PlayOverviewSubscriptionBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatButton subscribeButton;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final ConstraintLayout priceLayout;
    public final TextView priceText;
    public final TextView periodText;
    public final TextView amountText;
    public final CodesEmptyBinding infoBinding;
    public final TextView dateText;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final CheckBox selectCheckBox;
    public final TextView nameText;
    public final LinearLayout detailsLayout;
    public final TextView infoText;
    public final RecyclerView subscriptionList;
    public final TextView nextDrawText;
    public final TextView nextDateText;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public PlayOverviewSubscriptionViewModel mViewModel;
    /** The same views under the names the concrete binding gives them. */
    public final ConstraintLayout errorLayout;
    public final TextView errorText;
    public final TextView drawsPerIntervalText;
    public final TextView drawCountText;
    public final TextView drawFromText;
    public final TextView playingDaysText;
    public final CheckBox agreementCheckBox;
    public final TextView agreementText;
    public final TextView ticketCountText;
    public final TextView pricePerTicketText;
    public final TextView showTicketsText;
    public final ConstraintLayout headerLayout;
    public final TextView totalPriceText;
    /** The bound model, as the concrete binding and the screen read it. */
    public PlayOverviewSubscriptionViewModel viewModel;

    public PlayOverviewSubscriptionBinding(Object _bindingComponent, View _root,
        AppCompatButton subscribeButton, ConstraintLayout contentLayout,
        TextView subtitleText, ConstraintLayout priceLayout, TextView priceText,
        TextView periodText, TextView amountText, CodesEmptyBinding infoBinding,
        TextView dateText, TextView statusText, ImageView statusIcon, CheckBox selectCheckBox,
        TextView nameText, LinearLayout detailsLayout, TextView infoText,
        RecyclerView subscriptionList, TextView nextDrawText, TextView nextDateText,
        ConstraintLayout footerLayout, TextView footerText) {
        // Arguments are taken by position, and the alias fields below are copied from them, so
        // passing a view in the wrong slot gives the wrong view under both of its names.
        super(13, _root, _bindingComponent);
        this.subscribeButton = subscribeButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.periodText = periodText;
        this.amountText = amountText;
        this.infoBinding = infoBinding;
        this.dateText = dateText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.infoText = infoText;
        this.subscriptionList = subscriptionList;
        this.nextDrawText = nextDrawText;
        this.nextDateText = nextDateText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        // Each alias gets the same object as an earlier field, so a change made through one name
        // shows through the other. For example, errorLayout and contentLayout are one
        // ConstraintLayout, and totalPriceText and footerText are one TextView.
        this.errorLayout = contentLayout;
        this.errorText = subtitleText;
        this.drawsPerIntervalText = priceText;
        this.drawCountText = periodText;
        this.drawFromText = dateText;
        this.playingDaysText = statusText;
        this.agreementCheckBox = selectCheckBox;
        this.agreementText = nameText;
        this.ticketCountText = infoText;
        this.pricePerTicketText = nextDrawText;
        this.showTicketsText = nextDateText;
        this.headerLayout = footerLayout;
        this.totalPriceText = footerText;
    }
    public abstract void setViewModel(PlayOverviewSubscriptionViewModel viewModel);

    /** The views as the overview screens name them. */
    public AppCompatButton getBtnCheckOut() { return subscribeButton; }
    /**
     * showTicketsText was set from the nextDateText argument, so getTicketContainer yields that
     * same TextView, just as getBtnCheckOut yields subscribeButton.
     */
    public TextView getTicketContainer() { return showTicketsText; }

    /**
     * If the layout's generated binding is not a PlayOverviewSubscriptionBinding, the generic
     * DataBindingUtil.inflate call fails with a ClassCastException at this return.
     */
    public static PlayOverviewSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_play_overview_subscription, parent, attachToParent);
    }
}
