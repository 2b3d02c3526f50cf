/*
 * Holds the views of a tickets overview screen, handed in by a subclass constructor, plus two
 * view-model fields for subclasses to use. viewModel is set through the abstract setViewModel,
 * while ticketsViewModel has a plain setter. getRecyclerView and getBtnScan return ordersList and
 * addButton.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel;
import nl.jalsatra.android.tickets.TicketsViewModel;

public abstract class TicketsOverviewBinding extends ViewDataBinding {

        public final FloatingActionButton addButton;
        public final IncludedHeaderBinding includedHeader;
        public final RecyclerView ordersList;
        public final ConstraintLayout contentLayout;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView emptyText;
        public TicketsOverviewViewModel viewModel;

        /**
         * Only stores the views; no model is set here, so both model fields start null.
         */
        public TicketsOverviewBinding(Object _bindingComponent, View _root,
                                         FloatingActionButton addButton, IncludedHeaderBinding includedHeader, RecyclerView ordersList, ConstraintLayout contentLayout, TextView titleText
                , TextView subtitleText, TextView emptyText) {
        super(6, _root, _bindingComponent);
        this.addButton = addButton;
        this.includedHeader = includedHeader;
        this.ordersList = ordersList;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(TicketsOverviewViewModel viewModel);

    public TicketsViewModel ticketsViewModel;

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, so nothing in this class
     * refreshes views when it changes.
     */
    public void setTicketsViewModel(TicketsViewModel ticketsViewModel) { this.ticketsViewModel = ticketsViewModel; }

    /** The screen's names for the orders list and the scan button. */
    public RecyclerView getRecyclerView() { return ordersList; }

    public FloatingActionButton getBtnScan() { return addButton; }

    /**
     * Left to subclasses to define; nothing in this class calls it.
     */
    public abstract void updateViewState();
}
