/*
 * Keeps at most one alert dialog. show() dismisses any earlier dialog before building a new
 * AlertDialog on the given activity. hide() dismisses it and drops the reference.
 */
package app.alert

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import nl.delotto.eurojackpot.R
import java.lang.ref.WeakReference

class AlertContent(val title: String?, val message: String?)

/** One alert at a time over the current screen. */
object AlertManager {
    /**
     * Held weakly so a finished activity's dialog can be garbage collected. isShowing() returns
     * false once it is gone.
     */
    private var dialog: WeakReference<AlertDialog>? = null

    fun isShowing(): Boolean = dialog?.get()?.isShowing == true

    /** cancelable: the user may close it. */
    fun show(activity: Activity, content: AlertContent, cancelable: Boolean) {
        // Closes the earlier dialog first, so two alerts never stack.
        hide()
        dialog = WeakReference(AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
            .setTitle(content.title)
            .setMessage(content.message)
            .setCancelable(cancelable)
            .show())
    }

    fun hide() {
        dialog?.get()?.dismiss()
        dialog = null
    }
}
