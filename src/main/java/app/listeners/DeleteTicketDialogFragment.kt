package app.listeners

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import nl.delotto.eurojackpot.R

/**
 * Asks to confirm the deletion of a scanned ticket; on confirmation [onDelete] gets its retail
 * ticket id. Without an id there is nothing to delete and only cancel is offered. One that the
 * system restores has lost its callback and closes at once.
 */
class DeleteTicketDialogFragment(
    private val retailTicketId: String? = null,
    private val onDelete: (String) -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_ticket_title)
            .setMessage(R.string.delete_ticket_message)
            .setNegativeButton(R.string.delete_ticket_cancel_button, null)
            .apply {
                retailTicketId?.let { id -> setPositiveButton(R.string.delete_ticket_cta_button) { _, _ -> onDelete(id) } }
            }
            .create()

    companion object {
        const val TAG = "delete-ticket-dialog"
    }
}
