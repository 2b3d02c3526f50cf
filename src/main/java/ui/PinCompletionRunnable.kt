/*
 * Passes the view's text to its PIN listener if one is set; null text throws.
 */
package ui

import nl.jalsatra.android.core.widget.PinEntryView

class PinCompletionRunnable(val view: PinEntryView) : Runnable {
    override fun run() {
        view.onPinEnteredListener?.onPinEntered(view.text!!)
    }
}
