/*
 * Turns a successful subscription change response into a Subscribed order status on the view
 * model, wrapping the response in a SubscriptionOrderCreated.
 */
package app.play.order

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel

class SubscriptionChangedHandler(private val model: PlayOverviewSubscriptionViewModel) : (EurojackpotSubscriptionChangeResponse) -> Unit {
    override fun invoke(response: EurojackpotSubscriptionChangeResponse) {
        // Anything observing orderStatusLive receives the new status.
        model.orderStatusLive.value = OrderStatus.Subscribed(SubscriptionOrderCreated(response))
    }
}
