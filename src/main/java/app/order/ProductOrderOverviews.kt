package app.order

import app.draw.isOpenForSales
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.product.ProductOrderOverview

/** The ticket a row shows: the one with the highest winnings (see TicketOverview's order). */
fun ProductOrderOverview.ticketOverview(): TicketOverview = nonPartialTickets.ifEmpty { tickets }.min()

/** The player's own numbers can be played again. */
val ProductOrderOverview.hasMyNumbers: Boolean get() = replayableTickets.isNotEmpty()

/** Tickets can still be bought for the draw. */
val ProductOrderOverview.isOpen: Boolean get() = draw.isOpenForSales()

/** The player takes part in the draw through a subscription (paid or not). */
fun ProductOrderOverview.isPlaying(): Boolean = tickets.any { it.isSubscription }

/** The subscription's own ticket is in the draw (not only its participation). */
fun ProductOrderOverview.isSubscription(): Boolean = tickets.any { it.isSubscription && !it.partial }

/** The order takes part in the draw (it has tickets in it). */
fun ProductOrderOverview.isActive(): Boolean = tickets.isNotEmpty()

/** The draw's result is known. */
fun ProductOrderOverview.hasResult(): Boolean = draw.drawStatus == DrawStatusType.PUBLISHED && drawnNumbers != null
