/*
 * Callback that turns a created product order into an Ordered status on the shared view model,
 * which the overview fragment observes.
 */
package app.play.order

import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.PlayOverviewViewModel

class OrderCreatedHandler(private val model: PlayOverviewViewModel) : (ProductOrderCreated) -> Unit {
    override fun invoke(orderCreated: ProductOrderCreated) {
        // LiveData value may only be set on the main thread, so this must run there.
        model.orderStatusLive.value = OrderStatus.Ordered(
            order = model.productOrder,
            created = orderCreated
        )
    }
}
