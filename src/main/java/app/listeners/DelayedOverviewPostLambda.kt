/*
 * Schedules an OverviewRunnable on the results host's root view, so it runs on that view's message
 * queue one second later rather than immediately.
 */
package app.listeners

import app.listeners.TicketsResultOverviewAdapter.ResultsHost
import kotlin.jvm.functions.Function0
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

internal class DelayedOverviewPostLambda(
    private val holder: ResultsHost,
    private val viewModel: TicketsResultOverviewViewModel,
    private val productOverview: ProductOrderOverview?,
) : Function0<Unit>{
    override fun invoke() {
        // Each invoke queues a new runnable, so calling it twice runs it twice.
        holder.binding.root.postDelayed(
            OverviewRunnable(
                11,
                viewModel,
                productOverview
            ),
            1000L
        )
    }
}
