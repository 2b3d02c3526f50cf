/*
 * Observer function that passes each emitted ticket list to the adapter's submitList.
 */
package nl.jalsatra.android.retail.play.detail

import app.retail.qr.TicketAdapter
import nl.jalsatra.android.core.api.order.OrderTicket

class TicketsListConsumer(private val ticketAdapter: TicketAdapter) : (ArrayList<OrderTicket>) -> Unit {
    override fun invoke(tickets: ArrayList<OrderTicket>) {
        ticketAdapter.submitList(tickets)
    }
}
