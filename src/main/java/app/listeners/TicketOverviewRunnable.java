/*
 * Completion action that refreshes login state and then either posts the given product order
 * overview or loads the user's draw results.
 */
package app.listeners;

import java.util.Collection;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class TicketOverviewRunnable implements Action {
    public final TicketsResultOverviewViewModel viewModel;
    public final ProductOrderOverview productOrderOverview;

    public TicketOverviewRunnable(TicketsResultOverviewViewModel ticketsResultOverviewViewModel, ProductOrderOverview productOrderOverview) {
        this.viewModel = ticketsResultOverviewViewModel;
        this.productOrderOverview = productOrderOverview;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        TicketsResultOverviewViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        // Refreshed before the branch below reads isLoggedIn.
        viewModel.refreshLoginState();
        Collection collection = (Collection) productOrderOverview.getTickets();
        // The overview is posted only when there are tickets and either the user is logged out or
        // a draw result is already present. A null or empty ticket list, or a logged-in user with
        // no draw result yet, leads to loadMyDrawResults instead. Example: two tickets, logged in
        // and hasDrawResult false gives a load, while the same case with hasDrawResult true posts.
        if (!(collection == null || collection.isEmpty())) {
            if (viewModel.sessionService.isLoggedIn() && !viewModel.hasDrawResult) {
                viewModel.loadMyDrawResults();
                return;
            } else {
                viewModel.postOverview(productOrderOverview);
                return;
            }
        }
        viewModel.loadMyDrawResults();
    }
}
