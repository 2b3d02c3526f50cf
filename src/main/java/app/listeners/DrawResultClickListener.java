/*
 * Handles a tap on a check-draw-result row. The result cache is asked whether this draw was
 * already checked for the row's product orders, and the answer picks either the tickets result
 * overview or the ticket detail screen. Both screens get the same product order overview, draw
 * date range and ticket ids. After the screen is started, a DelayedOverviewPostLambda built from
 * the view holder, view model and overview runs in either case.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.data.local.DrawDateRange;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class DrawResultClickListener implements View.OnClickListener {
    public final TicketsResultOverviewAdapter.CheckDrawResultItem checkDrawResult;
    public final ProductOrdersViewModel productOrdersViewModel;
    public final TicketsResultOverviewAdapter.CheckDrawResultViewHolder viewHolder;
    public final TicketsResultOverviewViewModel ticketsResultOverviewViewModel;

    public DrawResultClickListener(TicketsResultOverviewAdapter.CheckDrawResultItem checkDrawResultItem, ProductOrdersViewModel productOrdersViewModel, TicketsResultOverviewAdapter.CheckDrawResultViewHolder checkDrawResultViewHolder, TicketsResultOverviewViewModel ticketsResultOverviewViewModel) {
        this.checkDrawResult = checkDrawResultItem;
        this.productOrdersViewModel = productOrdersViewModel;
        this.viewHolder = checkDrawResultViewHolder;
        this.ticketsResultOverviewViewModel = ticketsResultOverviewViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TicketsResultOverviewAdapter.CheckDrawResultItem checkDrawResult = this.checkDrawResult;
        // Each captured value is checked for null before use, so a null throws here at once
        // instead of failing deeper in the navigation code.
        Intrinsics.checkNotNullParameter(checkDrawResult, "$checkDrawResult");
        ProductOrdersViewModel productOrdersViewModel = this.productOrdersViewModel;
        Intrinsics.checkNotNullParameter(productOrdersViewModel, "$productOrdersViewModel");
        TicketsResultOverviewAdapter.CheckDrawResultViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.ticketsResultOverviewViewModel;
        Intrinsics.checkNotNullParameter(ticketsResultOverviewViewModel, "$ticketsResultOverviewViewModel");
        ProductOrderOverview productOrderOverview = checkDrawResult.productOrderOverview;
        String drawId = productOrderOverview.getDraw().getDrawId();
        List<String> productOrderIds = productOrderOverview.getProductOrderIds();
        // The cache query takes both the draw id and the product order ids, and its answer alone
        // picks the destination screen below.
        boolean hasCachedResult = productOrdersViewModel.resultCacheRepository.isDrawChecked(drawId, productOrderIds);
        // The row's own item view supplies the context used to start either activity.
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        DrawDateRange drawDateRange = checkDrawResult.drawDateRange;
        ArrayList<String> ticketIds = checkDrawResult.ticketIds;
        // Built before the branch, so one instance serves both paths; it is invoked only after the
        // activity start call returns.
        DelayedOverviewPostLambda delayedOverviewPostLambda = new DelayedOverviewPostLambda(viewHolder, ticketsResultOverviewViewModel, productOrderOverview);
        if (hasCachedResult) {
            int noFlags = TicketsResultOverviewActivity.NO_FLAGS;
            // The last two arguments are the defaults (not modal, not from a scan).
            TicketsResultOverviewActivity.start(context, productOrderOverview, drawDateRange, ticketIds, false, false);
        } else {
            // Without a cached result, TicketDetailActivity opens instead, with exactly the same
            // arguments and the same two false defaults.
            int defaultFlags = TicketDetailActivity.DEFAULT_FLAGS;
            TicketDetailActivity.Launcher.start(context, productOrderOverview, drawDateRange, ticketIds, false, false);
        }
        delayedOverviewPostLambda.invoke();
    }
}
