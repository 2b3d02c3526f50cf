/*
 * Collects the nine views of the order success screen: three order texts with an info image beside
 * the first, a cancel-box text, the ticket list inside its container, the root constraint layout
 * and the button to my tickets. It also keeps two variables, the OrderSuccessViewModel and a
 * DrawSelectionViewModel held as ticketsHelper. The constructor stores the views in parameter
 * order into final fields. Both setters are left to subclasses.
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
import nl.jalsatra.android.play.success.OrderSuccessViewModel;

/**
 * Base for fragment_order_success: the order texts, the ticket list and the button to my tickets.
 */
public abstract class OrderSuccessBindingBase extends ViewDataBinding {
    public final Button goToMyTicketsButton;
    public final ConstraintLayout mboundView0;
    public final TextView orderSuccessText1;
    public final ImageView orderSuccessText1InfoImage;
    public final TextView orderSuccessText2;
    public final TextView orderSuccessText3;
    public final ConstraintLayout ticketContainer;
    public final RecyclerView ticketList;
    public final TextView orderSuccessTextViewMyCancelBox;

    /**
     * Both variables start null and this class assigns neither, so code reading them directly must
     * handle null.
     */
    public OrderSuccessViewModel viewModel;
    public DrawSelectionViewModel ticketsHelper;

    public OrderSuccessBindingBase(Object _bindingComponent, View _root, Button goToMyTicketsButton,
            ConstraintLayout mboundView0, TextView orderSuccessText1, ImageView orderSuccessText1InfoImage,
            TextView orderSuccessText2, TextView orderSuccessText3, ConstraintLayout ticketContainer,
            RecyclerView ticketList, TextView orderSuccessTextViewMyCancelBox) {
        // Views that are passed in the wrong order would land in the wrong fields without any
        // error, since the field types only catch mismatched classes.
        super(5, _root, _bindingComponent);
        this.goToMyTicketsButton = goToMyTicketsButton;
        this.mboundView0 = mboundView0;
        this.orderSuccessText1 = orderSuccessText1;
        this.orderSuccessText1InfoImage = orderSuccessText1InfoImage;
        this.orderSuccessText2 = orderSuccessText2;
        this.orderSuccessText3 = orderSuccessText3;
        this.ticketContainer = ticketContainer;
        this.ticketList = ticketList;
        this.orderSuccessTextViewMyCancelBox = orderSuccessTextViewMyCancelBox;
    }

    public abstract void setViewModel(OrderSuccessViewModel viewModel);

    public abstract void setTicketsHelper(DrawSelectionViewModel ticketsHelper);
}
