/*
 * Observer callback that, on any Boolean it receives, builds a ClaimPrizeDialog from the item's
 * overview tickets and shows it under the tag claim-prize-dialog.
 */
package app.draw2

import androidx.fragment.app.FragmentManager

import ticket.overview.ClaimPrizeDialog

class ClaimPrizeDialogFunction(
        private val item : MyTicketsAdapter.PoulespelTicketItem,
        private val fragmentManager: FragmentManager
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        ClaimPrizeDialog
            .create(item.overview.tickets, item.overview.tickets)
            .show(fragmentManager, "claim-prize-dialog")
    }
}
