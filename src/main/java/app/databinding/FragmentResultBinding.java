/*
 * Abstract binding for the draw result screen with final references to its widgets: maintenance
 * views, buttons, floating action buttons, the carousel frame, header and info texts, a jackpot
 * counter, an included ball result binding, footers and a recycler. The constructor takes them in
 * one fixed order and copies each to the field of the same role. Several controls come in pairs
 * told apart only by first and second. The draw result view model sits in a public field, and the
 * subclass implements its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.ResultJackpotCounterView;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;

public abstract class FragmentResultBinding extends ViewDataBinding {


    public final MaintenanceView maintenanceView;


    public final AppCompatButton firstButton;


    public final AppCompatButton secondButton;


    public final FloatingActionButton firstFab;


    public final FloatingActionButton secondFab;


    public final ConstraintLayout container;


    public final CarouselFrameView carousel;


    public final RelativeLayout relativeLayout;


    public final TextView titleText;


    public final MaintenanceView secondMaintenanceView;


    public final TextView subtitleText;


    public final ResultJackpotCounterView jackpotCounter;


    public final TextView firstInfoText;


    public final TextView secondInfoText;

    public final BallDrawResultBaseBinding includedBinding;


    public final View divider;


    public final TextView firstFooterText;


    public final TextView secondFooterText;


    public final RecyclerView recycler;



    /**
     * Argument order matters: many parameters share a type, so swapping two TextView, button or
     * MaintenanceView arguments still compiles but binds the wrong views to the fields.
     */
    public FragmentResultBinding(Object bindingComponent, View view,
                                 MaintenanceView maintenanceView, AppCompatButton firstButton, AppCompatButton secondButton,
                                 FloatingActionButton firstFab, FloatingActionButton secondFab, ConstraintLayout container,
                                 CarouselFrameView carousel,  RelativeLayout relativeLayout,  TextView titleText,  MaintenanceView secondMaintenanceview,
                                 TextView subtitleText,  ResultJackpotCounterView jackpotCounter,  TextView firstInfoText,  TextView secondInfoText, BallDrawResultBaseBinding includedLayout,
                                 View divider,  TextView firstFooterText,  TextView secondFooterText,  RecyclerView recycler) {
        super(15, view, bindingComponent);

        this.maintenanceView = maintenanceView;

        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.firstFab = firstFab;

        this.secondFab = secondFab;

        this.container = container;

        this.carousel = carousel;

        this.relativeLayout = relativeLayout;

        this.titleText = titleText;

        // The parameter is spelled secondMaintenanceview but fills the secondMaintenanceView
        // field.
        this.secondMaintenanceView = secondMaintenanceview;

        this.subtitleText = subtitleText;

        this.jackpotCounter = jackpotCounter;

        this.firstInfoText = firstInfoText;

        this.secondInfoText = secondInfoText;

        // includedLayout is stored as includedBinding, a nested binding object rather than a view.
        this.includedBinding = includedLayout;

        this.divider = divider;

        this.firstFooterText = firstFooterText;

        this.secondFooterText = secondFooterText;

        this.recycler = recycler;

    }

    /**
     * Public and mutable; setDrawResultViewModel is abstract, so what it stores and refreshes
     * depends on the subclass.
     */
    public DrawResultViewModel drawResultViewModel;

    public abstract void setDrawResultViewModel(DrawResultViewModel drawResultViewModel);

    /** The buttons as the draw result screen names them; the subclass assigns them. */
    public AppCompatButton btnBuyTicket;
    public AppCompatButton btnCheck;
    public FloatingActionButton btnScan;
    public FloatingActionButton linkClose;
    public TextView btnDrawHistory;
}
