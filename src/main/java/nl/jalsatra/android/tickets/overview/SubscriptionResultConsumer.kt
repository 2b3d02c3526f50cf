package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.product.ProductOrderOverview
import productorder.DrawResultsBundle

/**
 * Publishes a draw's overview once the subscription participations are known: the participation
 * in that draw (if any) adds the subscription's ticket.
 */
class SubscriptionResultConsumer(
    private val drawId: String,
    private val response: DrawResultsBundle,
    private val viewModel: TicketsResultOverviewViewModel,
) : (List<ParticipationAndPaymentStatusByDraw>) -> Unit {
    override fun invoke(participations: List<ParticipationAndPaymentStatusByDraw>) {
        viewModel.publishOverview(ProductOrderOverview.from(response, participations.firstOrNull { it.drawId == drawId }))
    }
}
