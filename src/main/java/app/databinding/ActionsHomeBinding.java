/*
 * Abstract binding for a home actions layout that takes thirteen views and two nested include
 * bindings (emptyState and loadingState) once through its constructor and keeps them in final
 * fields. It also has mutable slots for a home view model and an actions view model, plus a second
 * set of non-final home-screen view fields that this class never assigns. Subclasses must
 * implement both view-model setters; the two getters return whatever the m-prefixed fields hold,
 * which is null until something stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.home.HomeViewModel;

public abstract class ActionsHomeBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    public final GoldGradientConstraintLayout goldCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;
    public final RecyclerView actionsList;
    public final EmptyStateBinding emptyState;
    public final IncludeAdvertBinding loadingState;
    public final GoldGradientConstraintLayout goldFooter;
    public final TextView footerTitle;
    public final TextView footerText;
    public final TextView priceText;
    public final GoldGradientConstraintLayout goldBanner;
    public final TextView bannerTitle;
    public final TextView bannerText;
    
    /**
     * Never assigned in this class, so getHomeViewModel returns null until a subclass or caller
     * stores a model here.
     */
    public HomeViewModel mHomeViewModel;
    public ActionsViewModel mActionsViewModel;
    /** The views of the home screen under the names the screen uses; the subclass assigns them. */
    public GoldGradientConstraintLayout leftTicket;
    public GoldGradientConstraintLayout centerTicket;
    public GoldGradientConstraintLayout rightTicket;
    public TextView linkChooseNumber;
    public FrameLayout drawInfoContentContainer;
    public IncludeAdvertBinding actionsContainer;
    public RecyclerView homeBlockList;
    
    public ActionsHomeBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, GoldGradientConstraintLayout goldCard,
            TextView titleText, TextView subtitleText, FrameLayout contentFrame,
            RecyclerView actionsList, EmptyStateBinding emptyState, IncludeAdvertBinding loadingState, GoldGradientConstraintLayout goldFooter,
            TextView footerTitle, TextView footerText, TextView priceText,
            GoldGradientConstraintLayout goldBanner, TextView bannerTitle, TextView bannerText) {
        // Hands the superclass the count 9 with the root and binding component; the sibling
        // abstract bindings pass 0, 2 or 3 in the same position.
        super(9, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.goldCard = goldCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.actionsList = actionsList;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.goldFooter = goldFooter;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
        this.priceText = priceText;
        this.goldBanner = goldBanner;
        this.bannerTitle = bannerTitle;
        this.bannerText = bannerText;
    }
    
    /**
     * Unlike setActionsViewModel this setter returns a boolean, and what that result means is left
     * to the implementing subclass.
     */
    public abstract boolean setHomeViewModel(HomeViewModel homeViewModel);

    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public ActionsViewModel getActionsViewModel() {
        return mActionsViewModel;
    }
    
    /**
     * Declared void, so an implementation reports nothing back and only changes state.
     */
    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);
}
