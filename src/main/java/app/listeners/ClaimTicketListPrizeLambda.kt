/*
 * Opens the claim-prize dialog with the full ticket list as the first argument. The second
 * argument holds only the single chosen ticket, wrapped in a list.
 */
package app.listeners

import androidx.fragment.app.FragmentManager
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import ticket.overview.ClaimPrizeDialog

internal class ClaimTicketListPrizeLambda(
    private val tickets: List<TicketOverview>,
    private val overview: TicketOverview,
    private val fragmentManager: FragmentManager,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        ClaimPrizeDialog.newInstance(
            tickets,
            listOf(overview)
        )
            .show(fragmentManager, "claim-prize-dialog")
    }
}
