package app.extensions

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout

/** The clear button (right drawable) shows only while the field has focus and text. */
class ClearTextFocusListener(val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // Setting the text again runs the watcher, which puts the clear button back.
            editText.text = editText.text
            editText.setSelection(editText.text.length)
        }
    }
}

/** A tap on the clear button empties the field. */
class ClearTextTouchListener(val editText: EditText, val callbackWhenCleared: () -> Unit) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val clear = editText.compoundDrawables[2] ?: return false
        if (event.action == MotionEvent.ACTION_UP && event.x >= editText.width - editText.paddingRight - clear.intrinsicWidth) {
            editText.text.clear()
            callbackWhenCleared()
            return true
        }
        return false
    }
}

/** The clear icon shows only while the field has focus and text. */
class ClearIconFocusListener(val textInputLayout: TextInputLayout, val clearIcon: ImageView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        clearIcon.visibility = if (hasFocus && !textInputLayout.editText?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}

/** The clear icon empties the field. */
class ClearIconClickListener(val textInputLayout: TextInputLayout) : View.OnClickListener {
    override fun onClick(view: View) {
        textInputLayout.editText?.text?.clear()
    }
}
