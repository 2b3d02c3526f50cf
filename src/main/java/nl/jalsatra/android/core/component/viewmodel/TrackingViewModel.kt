/*
 * Adds link, ticket-count and purchase tracking on top of BaseTrackingViewModel, using the same
 * tracker through a protected property. A purchase is reported twice: as an ecommerce_purchase
 * event with one item bundle built from the created order, and as an Adjust revenue event. Both
 * reports carry the same order id and total price.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import app.tracking.AnalyticsTracker
import services.PurchaseEvent
import java.util.UUID

abstract class TrackingViewModel(
    analyticsService: AnalyticsTracker,
    refreshIntervalSeconds: Int,
) : BaseTrackingViewModel(analyticsService, refreshIntervalSeconds) {

    protected val tracking = analyticsService

    fun trackLink(actionLabel: String, label: String) {
        val bundle = Bundle()
        bundle.putString("interaction_status", "$actionLabel - $label")
        tracking.logEvent(18, "Link tracking", 8, bundle)
    }

    fun trackTicketCount(ticketCount: Int) {
        val bundle = Bundle()
        bundle.putString("interaction_status", "$ticketCount loten")
        tracking.logEvent(3, "Klik op aantal loten button", 3, bundle)
    }

    fun trackPurchase(
        context: Context,
        transactionId: String?,
        productOrder: ProductOrder,
        productOrderCreated: ProductOrderCreated,
    ) {
        // Without a transaction id a random UUID is used, so both reports still share one order
        // id.
        val orderId = transactionId ?: UUID.randomUUID().toString()
        val ticketCount = productOrderCreated.tickets.size
        val priceInCents = productOrderCreated.price
        val discountInCents = productOrderCreated.discount
        val numberOfDraws = productOrderCreated.numberOfDraws

        val item = Bundle()
        item.putString("item_name", "Eurojackpot-Online-$ticketCount")
        item.putString("item_category", "Losse loten/$ticketCount")
        item.putString("item_brand", "eurojackpot")
        // This is the price per draw: 2500 cents over 5 draws gives 2500 / 500 = 5.0 euro,
        // reported with quantity 5, while value below stays the full 25.0.
        val orderPriceInEuro = priceInCents.toDouble() / (numberOfDraws * 100.0)
        item.putDouble("price", orderPriceInEuro)
        item.putLong("quantity", numberOfDraws.toLong())

        val voucherCode = productOrder.voucherCode
        val promotionName = productOrder.promotionName
        val items = arrayListOf(item)

        val bundle = Bundle()
        bundle.putParcelableArrayList("items", items)
        bundle.putString("transaction_id", orderId)
        val priceInEuro = priceInCents.toDouble() / 100
        bundle.putDouble("value", priceInEuro)
        bundle.putString("currency", "EUR")
        // The discount is added only when positive, so a zero discount leaves the key out.
        if (discountInCents > 0) {
            bundle.putDouble("discount", discountInCents.toDouble() / 100)
        }

        // The voucher code comes first and the promotion name second, joined by a comma, as in
        // "CODE1,Spring"; with neither present, no coupon key is sent.
        val coupon = mutableListOf<String>()
        if (voucherCode != null) coupon.add(voucherCode)
        if (promotionName != null) coupon.add(promotionName)
        if (coupon.isNotEmpty()) {
            bundle.putString("coupon", coupon.joinToString(","))
        }
        bundle.putString("traffic_type", tracking.trafficType)
        bundle.putString("screen_name", tracking.currentScreen.title)
        bundle.putString("screen", tracking.currentScreen.title)
        val purchase = PurchaseEvent(bundle)
        tracking.eventTracker.track("ecommerce_purchase", purchase)

        // Adjust gets the order total in euro, not the per-draw price.
        val event = AdjustEvent("mxykdd")
        event.setRevenue(priceInEuro, "EUR")
        event.setOrderId(orderId)
        Adjust.trackEvent(event)
    }
}
