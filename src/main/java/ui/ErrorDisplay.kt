package ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference

/** The title and message of an error to show. */
data class ErrorInfo(val title: String?, val message: String?)

/** Shows one error at a time as a dialog over the screen. */
object ErrorDisplay {
    private var dialog: WeakReference<AlertDialog>? = null

    val isShowing: Boolean get() = dialog?.get()?.isShowing == true

    fun show(activity: Activity, error: ErrorInfo, cancelable: Boolean) {
        dismiss()
        dialog = WeakReference(AlertDialog.Builder(activity)
            .setTitle(error.title)
            .setMessage(error.message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { d, _ -> d.dismiss() }
            .show())
    }

    fun dismiss() {
        dialog?.get()?.dismiss()
        dialog = null
    }
}
