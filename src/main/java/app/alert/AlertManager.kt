package app.alert

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import nl.delotto.eurojackpot.R

class AlertContent(val title: String?, val message: String?)

/** One alert at a time over the current screen. */
object AlertManager {
    private var dialog: AlertDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    /** cancelable: the user may close it. */
    fun show(activity: Activity, content: AlertContent, cancelable: Boolean) {
        hide()
        dialog = AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
            .setTitle(content.title)
            .setMessage(content.message)
            .setCancelable(cancelable)
            .show()
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
