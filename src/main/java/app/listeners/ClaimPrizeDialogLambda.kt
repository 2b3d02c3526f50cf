/*
 * Opens the claim-prize dialog for all tickets in the results holder's order overview, passing
 * that same list as both arguments.
 */
package app.listeners

import androidx.fragment.app.FragmentManager
import app.listeners.TicketsResultOverviewAdapter.TicketsHolder
import ticket.overview.ClaimPrizeDialog

internal class ClaimPrizeDialogLambda(
    private val ticketsHolder: TicketsHolder,
    private val fragmentManager: FragmentManager,
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is not read.
     */
    override fun invoke(it: Boolean) {
        ClaimPrizeDialog.newInstance(
            ticketsHolder.productOrderOverview.tickets,
            ticketsHolder.productOrderOverview.tickets
        )
            .show(fragmentManager, "claim-prize-dialog")
    }
}
