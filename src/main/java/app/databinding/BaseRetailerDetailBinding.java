/*
 * Holds the views of a pool game's detail sheet together with the ProductViewModel that
 * getViewModel returns, leaving setViewModel to subclasses. Every view comes in through the single
 * constructor and is fixed afterwards. The super call reserves nine local-field slots for watched
 * LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import poule.result.ProductViewModel;

/** Base for view_poulespel_detail: a pool game's shares, winnings, tickets and retailer. */
public abstract class BaseRetailerDetailBinding extends ViewDataBinding {
    public final TextView cityText;
    public final TextView subtitleText;
    public final TextView postalCodeText;
    public final AppCompatButton closeButton;
    public final TextView headerText;
    public final RecyclerView losingTicketsList;
    public final TextView noWinTitleText;
    public final TextView winnerText;
    public final TextView noPrizeText;
    public final TextView titleText;
    public final ImageView pullHandle;
    public final ConstraintLayout publishedLayout;
    public final NestedScrollView scrollView;
    public final TextView publishedTitleText;
    public final TextView descriptionText;
    public final TextView unpublishedText;
    public final TextView retailerNameText;
    public final TextView unpublishedRetailerNameText;
    public final RecyclerView winningTicketsList;
    public final TextView noWinText;
    public final TextView publishedInfoText;
    public final TextView footerText;
    public final TextView footerExtraText;

    /**
     * Protected, so only subclasses and this package can assign it. It stays null until then, and
     * getViewModel returns that null.
     */
    protected ProductViewModel detailsViewModel;

    /**
     * The parameters are positional and many share the TextView type, so swapping two of them
     * still compiles but puts text in the wrong view. Keep the argument order in step with the
     * field list.
     */
    public BaseRetailerDetailBinding(Object bindingComponent, View root, TextView cityText, TextView subtitleText,
            TextView postalCodeText, AppCompatButton closeButton, TextView headerText, RecyclerView losingTicketsList,
            TextView noWinTitleText, TextView winnerText, TextView noPrizeText, TextView titleText, ImageView pullHandle,
            ConstraintLayout publishedLayout, NestedScrollView scrollView, TextView publishedTitleText,
            TextView descriptionText, TextView unpublishedText, TextView retailerNameText,
            TextView unpublishedRetailerNameText, RecyclerView winningTicketsList, TextView noWinText,
            TextView publishedInfoText, TextView footerText, TextView footerExtraText) {
        // Nine local-field slots, each able to watch one LiveData; the base itself registers none.
        super(9, root, bindingComponent);
        this.cityText = cityText;
        this.subtitleText = subtitleText;
        this.postalCodeText = postalCodeText;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.losingTicketsList = losingTicketsList;
        this.noWinTitleText = noWinTitleText;
        this.winnerText = winnerText;
        this.noPrizeText = noPrizeText;
        this.titleText = titleText;
        this.pullHandle = pullHandle;
        this.publishedLayout = publishedLayout;
        this.scrollView = scrollView;
        this.publishedTitleText = publishedTitleText;
        this.descriptionText = descriptionText;
        this.unpublishedText = unpublishedText;
        this.retailerNameText = retailerNameText;
        this.unpublishedRetailerNameText = unpublishedRetailerNameText;
        this.winningTicketsList = winningTicketsList;
        this.noWinText = noWinText;
        this.publishedInfoText = publishedInfoText;
        this.footerText = footerText;
        this.footerExtraText = footerExtraText;
    }

    /**
     * Returns the stored model as it is, with no fallback, so callers must allow for null before
     * the field is assigned.
     */
    public ProductViewModel getViewModel() { return detailsViewModel; }

    /**
     * Abstract, so the base class never changes detailsViewModel; getViewModel reflects only what
     * a subclass stores.
     */
    public abstract void setViewModel(ProductViewModel viewModel);
}
