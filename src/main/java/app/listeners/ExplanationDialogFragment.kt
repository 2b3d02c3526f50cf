package app.listeners

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * An explanation in two parts: a title with its message, then a sub-title with its message. One
 * that the system restores has lost its texts and closes at once.
 */
class ExplanationDialogFragment(
    private val titleRes: Int = 0,
    private val messageRes: Int = 0,
    private val subTitleRes: Int = 0,
    private val subMessageRes: Int = 0,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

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
