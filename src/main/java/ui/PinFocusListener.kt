package ui

import android.view.View
import android.widget.EditText
import nl.jalsatra.android.core.widget.PinEntryView

/** Passes the hidden input field's focus changes on as the PIN view's own. */
class PinFocusListener(private val editText: EditText, private val view: PinEntryView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.onFocusChangeListener?.onFocusChange(view, hasFocus)
    }
}
