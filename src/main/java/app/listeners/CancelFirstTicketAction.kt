/*
 * Deletes, through the orders view model, the first ticket of the holder's order overview, but
 * only when that ticket has a retail id.
 */
package app.listeners

import app.listeners.TicketsResultOverviewAdapter.TicketDetailsHolder
import nl.jalsatra.android.product.ProductOrdersViewModel

internal class CancelFirstTicketAction(
    private val holder: TicketDetailsHolder,
    private val viewModel: ProductOrdersViewModel
) : () -> Unit {
    override fun invoke() {
        // first() throws when tickets is empty.
        holder.productOrderOverview.tickets.first().run {
            if (retailTicketId != null) {
                viewModel.deleteTicket(retailTicketId!!)
            }
        }
    }
}
