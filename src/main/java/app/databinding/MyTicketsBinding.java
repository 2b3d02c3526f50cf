/*
 * Abstract binding for the my tickets screen. It keeps final references to two floating action
 * buttons and their row, an error view, the ticket list, a maintenance view, a swipe-refresh
 * layout, an included footer binding and an empty-state text. It also holds a public
 * MyTicketsViewModel field. Binding the view model and handling a refresh are left abstract for a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

public abstract class MyTicketsBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final FloatingActionButton filterButton;
    public final LinearLayout buttonRow;
    public final ErrorView errorView;
    public final RecyclerView ticketList;
    public final MaintenanceView maintenanceView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * ticketsFooter is the included footer layout's binding, so its views are reached through it
     * rather than directly.
     */
    public final TicketsFooterBinding ticketsFooter;
    public final TextView emptyText;
    
    public MyTicketsViewModel mViewModel;
    /** The scan and draw history buttons as the screen names them; the subclass assigns them. */
    public FloatingActionButton btnScan;
    public FloatingActionButton btnDrawHistory;

    /**
     * Views are stored exactly as passed, so a null argument leaves that field null.
     */
    public MyTicketsBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, FloatingActionButton filterButton, LinearLayout buttonRow, ErrorView errorView, RecyclerView ticketList, MaintenanceView maintenanceView, SwipeRefreshLayout refreshLayout, TicketsFooterBinding ticketsFooter, TextView emptyText) {
        super(7, _root, _bindingComponent);
        this.addButton = addButton;
        this.filterButton = filterButton;
        this.buttonRow = buttonRow;
        this.errorView = errorView;
        this.ticketList = ticketList;
        this.maintenanceView = maintenanceView;
        this.refreshLayout = refreshLayout;
        this.ticketsFooter = ticketsFooter;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(MyTicketsViewModel viewModel);

    /**
     * Takes no arguments; the subclass decides what a refresh does.
     */
    public abstract void onRefresh();
}
