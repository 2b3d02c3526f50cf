/*
 * Deletes the given ticket through the orders view model when it carries a retail id; otherwise
 * invoking it has no effect.
 */
package app.listeners

import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.product.ProductOrdersViewModel

internal class DeleteRetailTicketAction(
    private val overview: TicketOverview,
    private val viewModel: ProductOrdersViewModel,
) : () -> Unit {
    override fun invoke() {
        if (overview.retailTicketId != null) {
            viewModel.deleteTicket(overview.retailTicketId)
        }
    }
}
