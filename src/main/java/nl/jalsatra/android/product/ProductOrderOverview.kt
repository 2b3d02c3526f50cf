/*
 * Builds a parcelable overview of the tickets in one draw, either from one bundle of personal draw
 * results or from one product order that may cover several draws. The factory functions turn each
 * result entry into TicketOverview items, keep the tickets that may be played again and copy drawn
 * numbers and poule information onto the overview. The properties below the constructor only read
 * fields or recompute values from them, so an overview never changes after it is built. The
 * factories are independent and need no call order.
 */
package nl.jalsatra.android.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.LinkedHashMap

import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.api.productorder.ticket.addSubscriptionTicket
import nl.jalsatra.android.core.api.productorder.ticket.filterNonPartialTickets
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.MyDrawResults
import nl.jalsatra.android.core.openapi.models.PouleGameTicketInformation
import nl.jalsatra.android.core.openapi.models.ProductOrderDrawResult
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

import productorder.DrawResultsBundle

/**
 * Overview of the tickets taking part in one draw, built from draw results or from product order results.
 */
@Parcelize
data class ProductOrderOverview(
    val draw: DrawResult,
    val tickets: List<TicketOverview>,
    val productOrderId: String? = null,
    val scanResult: Boolean,
    val myDrawResults: MyDrawResults? = null,
    val drawnNumbers: DrawnNumbers? = null,
    val myDrawResultDetailsInfo: List<MyDrawResultDetailsInfo>?,
    val replayableTickets: List<Ticket>,
    val readBarcode: Boolean = false,
    val pouleGame: Boolean? = false,
    val pouleGameTicketInformation: PouleGameTicketInformation? = null,
    val drawNavigationData: DrawNavigationData? = null,
) : Parcelable {

    /**
     * Recomputed on every read from the full ticket list, which totalWinnings and productOrders
     * still use unfiltered.
     */
    val nonPartialTickets get() = tickets.filterNonPartialTickets()

    // The names the screens read these by.
    val drawResult: DrawResult get() = draw
    /**
     * Both this and isPouleGame return pouleGame unchanged, so they are null only when null was
     * passed in.
     */
    val isPoule: Boolean? get() = pouleGame
    val isPouleGame: Boolean? get() = pouleGame
    val drawResultDetails: List<MyDrawResultDetailsInfo>? get() = myDrawResultDetailsInfo
    val productOrders: List<TicketOverview> get() = tickets
    val hasScanResult: Boolean get() = scanResult
    val hasReadBarcode: Boolean get() = readBarcode
    /**
     * Turns a missing details list into an empty list, so callers can iterate without a null
     * check.
     */
    fun results(): List<MyDrawResultDetailsInfo> = myDrawResultDetailsInfo.orEmpty()
    /**
     * Same list as productOrderIds, including its fallback to the single productOrderId.
     */
    fun ticketIds(): List<String> = productOrderIds

    companion object ProductOrderOverviewFactory {

        /**
         * Builds an overview from a results bundle, with the subscription ticket added when draw
         * is non-null; fromDraw repeats the same loop for a Draw and a nullable bundle.
         */
        fun fromMyDrawResults(myDrawResults: DrawResultsBundle, draw: ParticipationAndPaymentStatusByDraw?): ProductOrderOverview {
            // Throws a NullPointerException when the bundle has no draw.
            val drawResult = myDrawResults.draw!!
            val tickets = mutableListOf<TicketOverview>()
            val replayableTickets = mutableListOf<Ticket>()
            // Poule needs a non-empty list in which every entry has pouleGame true; a null flag
            // counts as false, so one mixed or unflagged entry makes the whole overview non-poule.
            val isPoule = myDrawResults.results.isNotEmpty() && myDrawResults.results.all { it.pouleGame == true }
            // Takes the information from the first poule entry; when isPoule is false it stays
            // null even if some entries are poule entries.
            val pouleGameTicketInformation = if (isPoule) myDrawResults.results.firstOrNull { it.pouleGame == true }?.pouleGameTicketInformation else null

            myDrawResults.results.forEach { resultDetails ->
                val details = resultDetails.myDrawResultDetails
                // Entries without a ticket are skipped; a missing gross amount counts as 0, and a
                // null channel gives isSubscription false and channelType UNKNOWN.
                details.ticketsWithWinnings?.forEach { ticketWithWinnings ->
                    ticketWithWinnings.ticket?.let {
                        tickets.add(
                            TicketOverview(
                                retailTicketId = resultDetails.retailTicketId,
                                ticket = it,
                                winnings = ticketWithWinnings.winningsGross ?: 0,
                                isSubscription = details.channel?.let { channel -> channel == ChannelType.SUBSCRIPTION } ?: false,
                                isFreeOrder = false,
                                channelType = details.channel ?: ChannelType.UNKNOWN,
                                partOfPouleGame = resultDetails.pouleGame,
                            ),
                        )
                    }
                }

                // Only PAID and NOT_WINNING orders may be replayed; a null channel passes the
                // subscription check, so its tickets count as replayable.
                if (details.productOrderStatus == ProductOrderStatus.PAID || details.productOrderStatus == ProductOrderStatus.NOT_WINNING) {
                    if (details.channel != ChannelType.SUBSCRIPTION) {
                        details.ticketsWithWinnings?.forEach {
                            it.ticket?.let { ticket ->
                                replayableTickets.add(ticket)
                            }
                        }
                    }
                }
            }

            // Adds the ticket of the subscription participation, if one is given
            if (draw != null) {
                tickets.addSubscriptionTicket(draw)
            }

            // Positional arguments: no productOrderId, scanResult false, no MyDrawResults, drawn
            // numbers from the bundle's draw, readBarcode false; drawNavigationData keeps its
            // default null.
            return ProductOrderOverview(drawResult, tickets.toList(), null, false, null, drawResult.result, myDrawResults.results, replayableTickets, false, isPoule, pouleGameTicketInformation)
        }

        /**
         * Same as fromMyDrawResults.
         */
        fun from(myDrawResults: DrawResultsBundle, draw: ParticipationAndPaymentStatusByDraw?) = fromMyDrawResults(myDrawResults, draw)

        /**
         * Unlike fromMyDrawResults this works without a bundle: draw data comes from the Draw, and
         * a null bundle gives no tickets except the subscription one.
         */
        fun fromDraw(draw: Draw, myDrawResults: DrawResultsBundle?, drawInitial: ParticipationAndPaymentStatusByDraw?): ProductOrderOverview {
            val tickets = mutableListOf<TicketOverview>()
            val replayableTickets = mutableListOf<Ticket>()

            // A null drawId is replaced so the constructor gets a non-null id; drawn numbers come
            // only from the bundle, so they are null when the bundle or its draw is null, and the
            // jackpot fields are left unset.
            val drawResult = DrawResult(
                draw.drawId ?: "",
                drawType = draw.type,
                drawDateTime = draw.drawDateTime,
                drawStatus = draw.status,
                result = myDrawResults?.draw?.result,
            )
            // The null check is needed because the bundle is optional; a null bundle gives isPoule
            // false.
            val isPoule = myDrawResults?.results != null && myDrawResults.results.isNotEmpty() && myDrawResults.results.all { it.pouleGame == true }
            val pouleGameTicketInformation = if (isPoule && myDrawResults != null) myDrawResults.results.firstOrNull { it.pouleGame == true }?.pouleGameTicketInformation else null

            myDrawResults?.results?.forEach { resultDetails ->
                val details = resultDetails.myDrawResultDetails
                details.ticketsWithWinnings?.forEach { ticketWithWinnings ->
                    ticketWithWinnings.ticket?.let {
                        tickets.add(
                            TicketOverview(
                                retailTicketId = resultDetails.retailTicketId,
                                ticket = it,
                                winnings = ticketWithWinnings.winningsGross ?: 0,
                                isSubscription = details.channel?.let { channel -> channel == ChannelType.SUBSCRIPTION } ?: false,
                                isFreeOrder = false,
                                channelType = details.channel ?: ChannelType.UNKNOWN,
                                partOfPouleGame = resultDetails.pouleGame,
                            ),
                        )
                    }
                }

                if (details.productOrderStatus == ProductOrderStatus.PAID || details.productOrderStatus == ProductOrderStatus.NOT_WINNING) {
                    if (details.channel != ChannelType.SUBSCRIPTION) {
                        details.ticketsWithWinnings?.forEach {
                            it.ticket?.let { ticket ->
                                replayableTickets.add(ticket)
                            }
                        }
                    }
                }
            }

            // Adds the ticket of the subscription participation, if one is given
            if (drawInitial != null) {
                tickets.addSubscriptionTicket(drawInitial)
            }

            // myDrawResultDetailsInfo is null when the bundle is null, which makes productOrderIds
            // fall back to an empty list.
            return ProductOrderOverview(drawResult, tickets.toList(), null, false, null, drawResult.result, myDrawResults?.results, replayableTickets, false, isPoule, pouleGameTicketInformation)
        }

        /**
         * Returns one overview per draw of the single order passed in, in ascending order of draw
         * time.
         */
        fun fromProductOrderResults(productOrderResults: ProductOrderResults, isScan: Boolean): List<ProductOrderOverview> {
            // The order is listed once for every draw it takes part in
            val ordersByDraw = LinkedHashMap<ProductOrderDrawResult, MutableList<ProductOrderResults>>()
            // A LinkedHashMap keeps first-seen draw order until the final sort; when an equal draw
            // result appears twice, the same order is added again under that key and its tickets
            // are listed twice.
            productOrderResults.productOrderDrawResults?.forEach { drawResult ->
                if (ordersByDraw[drawResult] != null) {
                    ordersByDraw[drawResult]!!.add(productOrderResults)
                } else {
                    ordersByDraw[drawResult] = mutableListOf(productOrderResults)
                }
            }

            return ordersByDraw
                .map { result ->
                    val tickets = mutableListOf<TicketOverview>()

                    result.value.forEach { productOrderResult ->
                        productOrderResult.ticketsWithResults?.forEach {
                            // Throws when a ticket has no ticketDrawResults list; when no entry
                            // matches this draw the winnings default to 0.
                            val ticketResult = it.ticketDrawResults!!.firstOrNull { it.drawId == result.key.drawId }
                            // Order-level fields are copied onto each ticket; isFreeOrder is true
                            // only when the order price is exactly 0L.
                            it.ticket?.let { ticket ->
                                tickets.add(
                                    TicketOverview(
                                        retailTicketId = productOrderResults.retailTicketId,
                                        ticket = ticket,
                                        winnings = ticketResult?.winningsGross ?: 0,
                                        isSubscription = productOrderResults.channel?.let { status -> status == ChannelType.SUBSCRIPTION } ?: false,
                                        isFreeOrder = productOrderResults.productOrderPrice == 0L,
                                        channelType = productOrderResults.channel ?: ChannelType.UNKNOWN,
                                        partOfPouleGame = productOrderResults.pouleGame,
                                    ),
                                )
                            }
                        }
                    }

                    // Unlike the other factories, this one also carries the jackpot winners and
                    // the gross jackpot amount from the draw result.
                    val drawResult = DrawResult(
                        result.key.drawId,
                        drawType = result.key.drawType,
                        drawDateTime = result.key.drawDateTime,
                        drawStatus = result.key.drawStatus,
                        result = result.key.drawResult,
                        jackpotWinners = result.key.jackpotWinners,
                        jackpotAmountGross = result.key.jackpotAmountGross,
                    )

                    // scanResult is always true here and readBarcode records whether the order
                    // came from a scan; no ticket is offered for replay. After mapping, distinct
                    // drops overviews equal in every field.
                    ProductOrderOverview(
                        drawResult,
                        tickets = tickets.toList(),
                        productOrderId = productOrderResults.productOrderId,
                        scanResult = true,
                        myDrawResults = null,
                        drawnNumbers = drawResult.result,
                        myDrawResultDetailsInfo = null,
                        replayableTickets = emptyList(),
                        readBarcode = isScan,
                        pouleGame = productOrderResults.pouleGame,
                        pouleGameTicketInformation = productOrderResults.pouleGameTicketInformation,
                    )
                }
                .distinct()
                .sortedBy { it.draw.drawDateTime }
        }
    }

    /**
     * Prefers the ids from the details list; for example, two details with ids A and B give [A,
     * B]. If that list is null or empty, the single productOrderId is used, otherwise an empty
     * list. A detail without an id throws.
     */
    val productOrderIds: List<String>
        get() = myDrawResultDetailsInfo?.takeIf { it.isNotEmpty() }?.map { it.myDrawResultDetails.productOrderId!! } ?: productOrderId?.let { listOf(it) } ?: emptyList()

    /**
     * Sums winnings over every ticket, partial ones included; for example, winnings of 500, 0 and
     * 250 give 750.
     */
    val totalWinnings: Long
        get() = tickets.sumOf { it.winnings }
}
