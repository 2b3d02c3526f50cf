package nl.jalsatra.android.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated

/**
 * The state of an order or deposit on its way to checkout. Amounts are in cents.
 */
sealed class OrderStatus : Parcelable {
    @Parcelize object Loading : OrderStatus()
    @Parcelize object AllOk : OrderStatus()
    /** The balance is amount short of the order's price. */
    @Parcelize data class InsufficientBalance(val amount: Int) : OrderStatus()
    @Parcelize data class OrderLimitExceeded(val amount: Int, val limit: Int) : OrderStatus()
    @Parcelize data class GamingDayLimitExceeded(val limit: Long, val remaining: Long, val amount: Int) : OrderStatus()
    @Parcelize data class GamingWeekLimitExceeded(val limit: Long, val remaining: Long, val amount: Int) : OrderStatus()
    @Parcelize data class GamingMonthLimitExceeded(val limit: Long, val remaining: Long, val amount: Int) : OrderStatus()
    @Parcelize data class Ordered(val order: ProductOrder, val created: ProductOrderCreated) : OrderStatus()
    @Parcelize data class Subscribed(val subscriptionOrder: SubscriptionOrderCreated?) : OrderStatus()
    /** A deposit was paid: amount was added to the balance, with bonusAmount as bonus. */
    @Parcelize data class BalanceUpdated(val amount: Int, val bonusAmount: Int) : OrderStatus()
}
