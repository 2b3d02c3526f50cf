/*
 * Text watcher that mirrors a PinEntryView's text length onto its dots after each change. When the
 * length reaches the digit count, it posts the completion runnable.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import nl.jalsatra.android.core.widget.PinEntryView

class PinTextWatcher(val view: PinEntryView) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val textLength = view.text?.length ?: 0

        // With digitCount 4 and text "12", dots 0 and 1 are selected and dots 2 and 3 are not. The
        // first digitCount children must be PinDot views.
        for (i in 0 until view.digitCount) {
            (view.getChildAt(i) as PinEntryView.PinDot).isSelected = textLength > i
        }

        if (textLength == view.digitCount) {
            // Posting instead of calling directly lets the last dot update render first. Each
            // change that lands on the full length posts again.
            view.postDelayed(PinCompletionRunnable(view), 10L)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no-op
    }
}
