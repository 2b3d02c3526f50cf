/*
 * Abstract binding for the subscription order success screen. It stores the texts, buttons, icon,
 * three containers and ticket list passed to its constructor in final fields, and has a public
 * SubscriptionOrderSuccessViewModel field. A concrete subclass implements setViewModel,
 * setOnDismiss and setOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.DrawSelectionViewModel;
import nl.jalsatra.android.play.success.SubscriptionOrderSuccessViewModel;

public abstract class SubscriptionOrderSuccessBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout headerContainer;
    public final Button actionButton;
    public final ConstraintLayout detailsContainer;
    public final TextView priceText;
    public final ImageView iconImage;
    public final TextView dateText;
    public final Button secondaryButton;
    public final TextView statusText;
    public final TextView summaryText;
    public final ConstraintLayout bottomContainer;
    public final RecyclerView ticketList;
    public final TextView footerText;
    
    /**
     * This class never writes the field, so it stays null until other code assigns it.
     */
    public SubscriptionOrderSuccessViewModel mViewModel;
    
    /**
     * All fourteen views are stored as passed, with no null checks.
     */
    public SubscriptionOrderSuccessBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, ConstraintLayout headerContainer, Button actionButton, ConstraintLayout detailsContainer, TextView priceText, ImageView iconImage, TextView dateText, Button secondaryButton, TextView statusText, TextView summaryText, ConstraintLayout bottomContainer, RecyclerView ticketList, TextView footerText) {
        super(7, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerContainer = headerContainer;
        this.actionButton = actionButton;
        this.detailsContainer = detailsContainer;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.bottomContainer = bottomContainer;
        this.ticketList = ticketList;
        this.footerText = footerText;
    }

    public abstract void setViewModel(SubscriptionOrderSuccessViewModel viewModel);

    /**
     * Unlike the other setters, this one takes no argument; what dismissing does is left to the
     * subclass.
     */
    public abstract void setOnDismiss();

    /**
     * The order arrives as a DrawSelectionViewModel. This class declares no field for it, so
     * storing it is up to the subclass.
     */
    public abstract void setOrder(DrawSelectionViewModel Order);
}
