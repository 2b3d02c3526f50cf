package observers

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.error.Error

/** Shows a screen's error in a dialog; a null error closes the dialog. kind tells the screens apart. */
class ErrorObserver(private val fragment: Fragment, private val kind: Int) : Observer<Error?> {
    private var dialog: AlertDialog? = null

    override fun onChanged(value: Error?) {
        dialog?.dismiss()
        dialog = fragment.activity?.let { ErrorDialogs.show(it, value) }
    }
}

object ErrorDialogs {
    /** The error's title and message with an OK button; nothing for a null error. */
    fun show(activity: Activity, error: Error?): AlertDialog? {
        if (error == null || (error.errorTitle == null && error.errorMessage == null) || activity.isFinishing) return null
        return AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
            .setTitle(error.errorTitle)
            .setMessage(error.errorMessage)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
