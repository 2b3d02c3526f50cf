/*
 * Shows the claim-prize dialog for the ticket-details holder's order overview, giving the same
 * ticket list as both arguments.
 */
package app.listeners

import androidx.fragment.app.FragmentManager
import app.listeners.TicketsResultOverviewAdapter.TicketDetailsHolder
import ticket.overview.ClaimPrizeDialog

internal class ClaimPrizeHolderLambda(
    private val holder: TicketDetailsHolder,
    private val fragmentManager: FragmentManager,
) : (Boolean) -> Unit {
    /**
     * The Boolean parameter is ignored.
     */
    override fun invoke(it: Boolean) {
        ClaimPrizeDialog.newInstance(
            holder.productOrderOverview.tickets,
            holder.productOrderOverview.tickets
        )
            .show(fragmentManager, "claim-prize-dialog")
    }
}
