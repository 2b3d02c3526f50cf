package app.listeners

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import nl.delotto.eurojackpot.R

/**
 * How to get the prize of one ticket: a scanned (paper) ticket's prize is collected at a point of
 * sale, an online ticket's prize goes to the wallet by itself. ticketIndex (from 0, -1 for none)
 * names the ticket in the title. Both are kept in the arguments, so a restored dialog shows the same.
 */
class ClaimPrizeDialogFragment(scannedTicket: Boolean = false, ticketIndex: Int = -1) : DialogFragment() {

    init {
        arguments = Bundle().apply { putBoolean(SCANNED, scannedTicket); putInt(INDEX, ticketIndex) }
    }

    private val scannedTicket get() = requireArguments().getBoolean(SCANNED)
    private val ticketIndex get() = requireArguments().getInt(INDEX)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = getString(R.string.ticket_result_claim_prize_explanation_title)
        return AlertDialog.Builder(requireContext())
            .setTitle(if (ticketIndex >= 0) "${getString(R.string.ticket_number, ticketIndex + 1)}: $title" else title)
            .setMessage(
                if (scannedTicket) R.string.won_on_ticket_lower_winnings_retail_description
                else R.string.ticket_result_claim_prize_improvements_message
            )
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val TAG = "claim-prize-dialog"
        private const val SCANNED = "scanned"
        private const val INDEX = "index"
    }
}
