package app.listeners

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * An explanation in two parts: a title with its message, then a sub-title with its message.
 */
class ExplanationDialogFragment(
    private val titleRes: Int,
    private val messageRes: Int,
    private val subTitleRes: Int,
    private val subMessageRes: Int,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage("${getString(messageRes)}\n\n${getString(subTitleRes)}\n${getString(subMessageRes)}")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        const val TAG = "explanation-dialog"
    }
}
