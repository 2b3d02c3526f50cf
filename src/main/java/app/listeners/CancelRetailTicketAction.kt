/*
 * Click action that deletes the given ticket through the orders view model. A ticket without a
 * retail id is left alone and nothing happens.
 */
package app.listeners

import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.product.ProductOrdersViewModel

internal class CancelRetailTicketAction(
    private val overview: TicketOverview,
    private val viewModel: ProductOrdersViewModel
) : () -> Unit {
    override fun invoke() {
       if (overview.retailTicketId != null) {
           viewModel.deleteTicket(overview.retailTicketId)
       }
    }
}
