/*
 * Opens the poule game details dialog, tagged "poulespelDetails", for the wager id taken from the
 * holder's result details.
 */
package app.listeners

import androidx.fragment.app.FragmentManager
import app.listeners.TicketsResultOverviewAdapter.TicketDetailsHolder
import poule.result.PouleGameDetailsDialog

internal class PouleGameDetailsLambda(
    private val holder: TicketDetailsHolder,
    private val fragmentManager: FragmentManager,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // When the ticket information or its wager id is null, an empty string is passed.
        val pouleGameDetailsDialog = PouleGameDetailsDialog(holder.myDrawResultDetailsInfo.pouleGameTicketInformation?.wagerId?:"")
        pouleGameDetailsDialog.show(fragmentManager, "poulespelDetails")
    }
}
