/*
 * Holds the state of the ticket purchase screen: a live list of per-ticket view models, the draw
 * count, feature flags read from the config at construction, and an optional ticket restriction.
 * addTicket builds a SelectedNumbersViewModel, links it back to this model and recomputes bonus
 * mode for every ticket. addTicketAndRefresh then pushes the changed list through LiveData.
 * Tickets no longer in editing mode become OrderTicket values, which go to the order repository
 * with the draw count.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import config.ConfigHolder
import app.play.SelectedNumbersViewModel
import app.repository.GameInfoRepository
import app.repository.ProductOrderRepository
import app.repository.SubscriptionRepository
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.EndpointService
import app.tracking.HintService
import app.tracking.SessionService
import app.tracking.TokenService
import errors.typed.ErrorMapper
import nl.jalsatra.android.core.api.cms.Restriction
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import config.model.AppConfig
import config.model.SimpleFeatureFlag
import java.util.UUID

class PlayViewModel(
    val applicationContext: Context,
    config: ConfigHolder<AppConfig>,
    val gameRepository: GameInfoRepository,
    val subscriptionRepository: SubscriptionRepository,
    val productOrderRepository: ProductOrderRepository,
    sessionService: SessionService,
    hintService: HintService,
    analyticsService: AnalyticsTracker,
    tokenService: TokenService,
    endpointService: EndpointService,
    appService: AppService,
    errorMapper: ErrorMapper
) : BasePlayViewModel(
    config = config,
    sessionService = sessionService,
    hintService = hintService,
    analyticsService = analyticsService,
    tokenService = tokenService,
    endpointService = endpointService,
    appService = appService,
    errorMapper = errorMapper
) {

    /**
     * Starts as an empty list so the !! reads below succeed before any ticket exists; the list is
     * changed in place, not replaced.
     */
    val tickets: MutableLiveData<MutableList<SelectedNumbersViewModel>> = MutableLiveData<MutableList<SelectedNumbersViewModel>>().apply { value = ArrayList() }
    /**
     * Read once from the current config; later config changes are not picked up here.
     */
    val purchaseFeature: MutableLiveData<Feature> = MutableLiveData<Feature>().apply { value = config.current().features.purchase }
    val retailCodeFeature: MutableLiveData<SimpleFeatureFlag> = MutableLiveData<SimpleFeatureFlag>().apply { value = config.current().features.retailCodeFeature }

    /**
     * Defaults to one draw, so the !! in createProductOrder holds until something sets null.
     */
    val drawCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    var sessionId = UUID.randomUUID().toString()
    /**
     * Null until set; while null, bonus mode depends only on the ticket count.
     */
    val restriction = MutableLiveData<Restriction>()

    /**
     * Does nothing once the size equals the configured maximum per order. A new ticket starts
     * editing only when it has no numbers, and its 1-based index is size + 1, so adding to two
     * tickets gives index 3.
     */
    fun addTicket(tickets: MutableList<SelectedNumbersViewModel>, trackPurchase: Boolean, hasNumbers: Boolean) {
        if (config.current().game.maxTicketsPerOrder == tickets.size) {
            return
        }

        val selectedNumbersViewModel = SelectedNumbersViewModel(applicationContext, config = config, gameRepository = gameRepository, hintService = hintService)
        selectedNumbersViewModel.playViewModel = this
        selectedNumbersViewModel.isFromPlay = true
        selectedNumbersViewModel.displayContext = 1
        selectedNumbersViewModel.isEditing.value = !hasNumbers
        selectedNumbersViewModel.ticketIndex.value = tickets.size + 1
        selectedNumbersViewModel.isPlayMode.value = true
        selectedNumbersViewModel.bonusSelectedEvent.value = true
        selectedNumbersViewModel.isMaxReached.value = true
        tickets.add(selectedNumbersViewModel)

        // A ticket counts only when its flag is exactly false, so a null flag excludes it. Bonus
        // mode shows with more than one valid ticket unless the restriction's count equals the
        // finished tickets: 3 valid tickets and a restriction of 3 hide it, and no restriction
        // shows it.
        val addedTickets = tickets.filter { it.isEditing.value == false }
        val validTickets = addedTickets.filter { it.isLoading.value == false }
        val showBonus = validTickets.size > 1 && !(restriction.value?.numberOfTickets != null && restriction.value?.numberOfTickets == addedTickets.size)
        tickets.forEach {
            it.isBonusMode.value = showBonus
        }
        // The status is the count before this ticket, e.g. "2" after adding the third.
        if (trackPurchase) {
            analyticsService.logEvent(
                3,
                "Lot toegevoegd",
                6,
                Bundle().apply {
                    putString("interaction_status", (tickets.size - 1).toString())
                }
            )
        }
    }

    fun addTicketAndRefresh(trackPurchase: Boolean, hasNumbers: Boolean) {
        val tickets = tickets.value!!
        addTicket(tickets, trackPurchase, hasNumbers)
        // Re-assign the list so observers are notified
        this.tickets.value = tickets
    }

    /**
     * Each finished ticket must have a selected row or the !! throws. The quick-pick flag becomes
     * the third OrderTicket argument, and the numbers are copied into new int arrays.
     */
    fun buildOrderTickets(): ArrayList<OrderTicket> {
        val orderTickets = ArrayList<OrderTicket>()

        val addedTickets: List<SelectedNumbersViewModel> = tickets.value!!.filter { it.isEditing.value == false }

        for (ticket in addedTickets) {
            val rowViewModel = ticket.selectedRow.value!!
            val currentNumbers = rowViewModel.currentNumbers.toMutableList()
            val currentBonusNumbers = rowViewModel.currentBonusNumbers.toMutableList()
            val hasChanged = ticket.isQuickPick
            val orderTicket = OrderTicket(currentNumbers.toIntArray(), currentBonusNumbers.toIntArray(), hasChanged)
            orderTickets.add(orderTicket)
        }

        return orderTickets
    }

    fun createProductOrder(product: String?, channel: String?): ProductOrder {
        val drawCount = drawCount.value!!
        val orderTickets = buildOrderTickets()

        return productOrderRepository.createOrder(orderTickets, drawCount, product, channel)
    }

    /**
     * Matches on the 1-based ticketIndex value, not list position, and returns silently when
     * nothing matches. Row and flag are set before updateChangeState, so that call runs with both
     * new values in place.
     */
    fun updateTicketRow(ticketIndex: Int, row: SelectedNumberRow, hasChanged: Boolean?) {
        val tickets = tickets.value ?: return
        val ticketViewModel = tickets.firstOrNull { it.ticketIndex.value == ticketIndex } ?: return

        with(ticketViewModel) {
            selectedRow.value = row
            this.hasChanged.value = hasChanged
            updateChangeState()
        }
    }
}
