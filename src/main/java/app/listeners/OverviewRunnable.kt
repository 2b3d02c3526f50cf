package app.listeners

import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

/**
 * Posts the overview again once the result screen opened over it (kind 11, the only one), so the
 * list shows the draw as checked when the user returns.
 */
class OverviewRunnable(
    private val kind: Int,
    private val viewModel: TicketsResultOverviewViewModel,
    private val overview: ProductOrderOverview?,
) : Runnable {
    override fun run() {
        if (kind == 11) viewModel.postOverview(overview)
    }
}
