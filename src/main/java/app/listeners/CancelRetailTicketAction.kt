package app.listeners

import kotlin.jvm.functions.Function0
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.product.ProductOrdersViewModel

internal class CancelRetailTicketAction(
    private val overview: TicketOverview,
    private val viewModel: ProductOrdersViewModel
) : Function0<Unit>{
    override fun invoke() {
       // Tickets without a retailTicketId are skipped: nothing is deleted and nothing else
       // happens.
       if (overview.retailTicketId != null) {
           viewModel.deleteTicket(overview.retailTicketId)
       }
    }
}
