/*
 * Holds the observable state for an order-success screen that shows tickets, banners, order and
 * player IDs, and a link. ticketCount is derived from tickets, and isSingleTicket is derived from
 * ticketCount, so setting tickets updates both. For example, three tickets give a count of 3 and
 * isSingleTicket false. onLinkClicked ignores its first argument and puts the link into
 * marketplaceUrl.
 */
package nl.jalsatra.android.play.success

import androidx.lifecycle.MutableLiveData
import app.config.ConfigHolder
import app.extensions.mapLiveData
import app.ui.binding.SingleEventLiveData
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.TokenService
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

/**
 * config is only passed on to TokenizingViewModel and is not kept as a property of this class.
 */
abstract class BaseOrderSuccessViewModel internal constructor(
    tokenService: TokenService,
    endpointService: EndpointService,
    analyticsService: AnalyticsTracker,
    errorMapper: ErrorMapper,
    config: ConfigHolder<AppConfig>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {
    val title = MutableLiveData<String>()
    val navigateEvent = SingleEventLiveData<Unit>()
    val isLoading = MutableLiveData(false)
    /**
     * Starting with an empty list makes ticketCount 0 rather than null before any tickets arrive.
     */
    val tickets = MutableLiveData<List<OrderTicket>>(emptyList())
    /** Number of tickets. */
    val ticketCount = tickets.mapLiveData(TicketCountMapper)
    /** Number of banners. */
    val bannersCount = MutableLiveData(0)
    val showDetails = MutableLiveData(false)

    init {
        // Created but never read.
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /** Order ID. */
    val orderId = MutableLiveData<String>()
    /** Player ID. */
    val playerId = MutableLiveData<String>()
    val marketplaceUrl = SingleEventLiveData<String>()
    val marketplaceCode = SingleEventLiveData<String>()
    /** Whether there is only one ticket. */
    val isSingleTicket = ticketCount.mapLiveData(IsSingleTicketMapper)

    /** Forwards a clicked link to [marketplaceUrl]. */
    val onLinkClicked: (String, String) -> Unit = { _, link ->
        marketplaceUrl.value = link
    }

    private object TicketCountMapper : (List<OrderTicket>) -> Int {
        /**
         * Returns the list size, so an empty list maps to 0.
         */
        override fun invoke(tickets: List<OrderTicket>) = tickets.size
    }

    private object IsSingleTicketMapper : (Int?) -> Boolean {
        /**
         * Only a count of exactly 1 gives true; null or 0 gives false.
         */
        override fun invoke(value: Int?): Boolean = value == 1
    }
}
