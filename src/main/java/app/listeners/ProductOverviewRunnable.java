/*
 * Completion action that refreshes the login state of a tickets result overview view model and
 * then posts a product order overview to it.
 */
package app.listeners;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class ProductOverviewRunnable implements Action {
    public final TicketsResultOverviewViewModel viewModel;
    public final ProductOrderOverview productOrderOverview;

    public ProductOverviewRunnable(TicketsResultOverviewViewModel ticketsResultOverviewViewModel, ProductOrderOverview productOrderOverview) {
        this.viewModel = ticketsResultOverviewViewModel;
        this.productOrderOverview = productOrderOverview;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        TicketsResultOverviewViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        // The order is fixed: login state first, then the overview is posted unconditionally,
        // unlike TicketOverviewRunnable, which may load draw results instead.
        viewModel.refreshLoginState();
        viewModel.postOverview(productOrderOverview);
    }
}
