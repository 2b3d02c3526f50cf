/*
 * Holds the observable state for a subscription-order success screen. isSingleTicket is derived
 * from ticketCount, which is derived from tickets, so updating tickets alone refreshes all three.
 * onLinkClicked ignores its first argument and sends the link through linkEvent. Unlike the parent
 * call, config is also kept as a protected property for subclasses.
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

abstract class BaseSubscriptionOrderSuccessViewModel internal constructor(
    tokenService: TokenService,
    endpointService: EndpointService,
    analyticsService: AnalyticsTracker,
    errorMapper: ErrorMapper,
    protected val config: ConfigHolder<AppConfig>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {
    val title = MutableLiveData<String>()
    val navigateEvent = SingleEventLiveData<Unit>()
    val isLoading = MutableLiveData(false)
    /**
     * The empty starting list gives a ticketCount of 0 and an isSingleTicket of false until
     * tickets are set.
     */
    val tickets = MutableLiveData<List<OrderTicket>>(emptyList())
    val ticketCount = tickets.mapLiveData(TicketCountMapper)
    val isSingleTicket = ticketCount.mapLiveData(IsSingleTicketMapper)
    val message = MutableLiveData<String>()
    val linkEvent = SingleEventLiveData<String>()

    /** Forwards a clicked link to [linkEvent]. */
    val onLinkClicked: (String, String) -> Unit = { _, link ->
        linkEvent.value = link
    }

    private object TicketCountMapper : (List<OrderTicket>) -> Int {
        /**
         * Maps the list to its size, so an empty list gives 0.
         */
        override fun invoke(tickets: List<OrderTicket>) = tickets.size
    }

    private object IsSingleTicketMapper : (Int?) -> Boolean {
        /**
         * Only a count of exactly 1 is true; null, 0 and larger counts are false.
         */
        override fun invoke(value: Int?): Boolean = value == 1
    }
}
