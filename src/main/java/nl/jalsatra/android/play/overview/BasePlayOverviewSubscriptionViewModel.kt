/*
 * Holds the shared LiveData state of a subscription order overview, which subclasses fill and the
 * layout binding reads: ticket list, order status, display texts and counts. Two binding fields
 * are the same objects as other fields, and canSubmit follows ticketCount.
 */
package nl.jalsatra.android.play.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.mapLiveData
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import app.tracking.AnalyticsTracker

abstract class BasePlayOverviewSubscriptionViewModel(
    analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Set to an empty list here, and order status is set to Loading, so a first observer sees
     * those values rather than no value.
     */
    val tickets = MutableLiveData<List<OrderTicket>>().apply { value = emptyList() }
    val orderStatusLive = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }

    @JvmField val priceText = MutableLiveData<String?>()
    @JvmField val dateText = MutableLiveData<String?>()
    @JvmField val drawPriceText = MutableLiveData<String?>()
    @JvmField val totalPriceText = MutableLiveData<String?>()

    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val ticketCount = MutableLiveData<Int>().apply { value = 0 }
    @JvmField val drawCount = MutableLiveData<Int>().apply { value = 0 }
    val errorLive = MutableLiveData<Error>()
    val isSingleTicket = MutableLiveData(false)
    /** The overview binding reads these directly: the error, a single ticket hides the ticket details, the accepted terms. */
    @JvmField val error: MutableLiveData<Error> = errorLive
    @JvmField val detailsHidden: MutableLiveData<Boolean> = isSingleTicket
    @JvmField val agreementChecked = MutableLiveData(false)

    /**
     * Must be assigned before any code reads it; reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionOrder: SubscriptionOrder
    var orderStatus: OrderStatus? = null
    /**
     * Recomputed from ticketCount: 0 tickets gives false, 2 tickets gives true.
     */
    val canSubmit: LiveData<Boolean> = ticketCount.mapLiveData { it > 0 }
}
