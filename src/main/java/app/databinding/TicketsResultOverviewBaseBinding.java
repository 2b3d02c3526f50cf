/*
 * Holds the ticket results overview screen's views and four bound variables for a subclass to
 * fill. Each view passed to the constructor is stored under two names, so both names refer to one
 * object and either can be used. The four abstract setters take the variables. The extra setters
 * under other names only forward to them, so a subclass overrides the abstract ones and callers
 * may use either set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.drawresults.DrawStatusViewModel;
import app.drawresults.ResultsViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

/**
 * Base binding of activity_tickets_result_overview. The screen's names (appBar, btnCalendar,
 * btnScan, drawNavigation, container, scrollView) are the same views as the binding's own names,
 * and its setters hand on to the binding's. Six local fields: the models' LiveData.
 */
public abstract class TicketsResultOverviewBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppBarLayout appBar;
    public final FloatingActionButton closeFab;
    public final FloatingActionButton btnCalendar;
    public final FloatingActionButton replayFab;
    public final FloatingActionButton btnScan;
    public final CarouselFrameView dateCarousel;
    public final CarouselFrameView drawNavigation;
    /**
     * A nested binding rather than a view, and stored under a single name only.
     */
    public final ProgressBinding drawInfoBinding;
    public final ConstraintLayout flagContainer;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final NestedScrollView ticketsContainer;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView textView;
    public final TextView dateView;
    /**
     * These four variables are not final and are not written here; they stay null until a
     * subclass's setters store them.
     */
    public DrawStatusViewModel mDrawInfoData;
    public ResultsViewModel mDrawInfoViewModel;
    public Boolean mShowCloseIcon;
    public TicketsResultOverviewViewModel mTicketsViewModel;

    public TicketsResultOverviewBaseBinding(Object bindingComponent, View root, AppBarLayout appBar,
            FloatingActionButton btnCalendar, FloatingActionButton btnScan, CarouselFrameView drawNavigation,
            ProgressBinding drawInfoBinding, ConstraintLayout container, RecyclerView recyclerView,
            NestedScrollView scrollView, Toolbar toolbar, TextView textView, TextView dateView) {
        super(6, root, bindingComponent);
        // Chained assignment: appBar is set first and its value is then copied into appBarLayout,
        // so both name one view; the paired lines below work the same way.
        this.appBarLayout = this.appBar = appBar;
        this.closeFab = this.btnCalendar = btnCalendar;
        this.replayFab = this.btnScan = btnScan;
        this.dateCarousel = this.drawNavigation = drawNavigation;
        this.drawInfoBinding = drawInfoBinding;
        this.flagContainer = this.container = container;
        this.recyclerView = recyclerView;
        this.ticketsContainer = this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.textView = textView;
        this.dateView = dateView;
    }

    public abstract void setShowCloseIcon(Boolean showCloseIcon);

    public abstract void setDrawInfoData(DrawStatusViewModel drawInfoData);

    public abstract void setDrawInfoViewModel(ResultsViewModel drawInfoViewModel);

    public abstract void setTicketsViewModel(TicketsResultOverviewViewModel ticketsViewModel);

    /**
     * This and the three setters below pass their argument unchanged to one abstract setter, so
     * overriding the abstract ones covers both names; a null argument is passed on as is.
     */
    public void setIsModal(Boolean isModal) { setShowCloseIcon(isModal); }

    public void setDrawStatusViewModel(DrawStatusViewModel model) { setDrawInfoData(model); }

    public void setResultsViewModel(ResultsViewModel model) { setDrawInfoViewModel(model); }

    public void setViewModel(TicketsResultOverviewViewModel model) { setTicketsViewModel(model); }

    /** Applies the values set so far, before the screen builds its lists from the view models. */
    public void bindProductOrders() { executePendingBindings(); }
}
