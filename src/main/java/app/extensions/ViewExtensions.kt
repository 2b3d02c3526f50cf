/*
 * Keyboard, clear-button and Snackbar helpers for Android views. Each clear-text helper adds a
 * TextWatcher that runs after every text change. The watcher shows or hides a clear control and
 * calls the given callback once the text is empty. Each helper then installs focus and touch or
 * click listeners, which replace any the field already had. The keyboard helpers get
 * InputMethodManager from the view's context and do nothing if it is unavailable.
 */
package app.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

fun View.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flag 0 asks for no special hide behaviour, and the window token ties the request to this
    // view's window.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun setTrackedClickListener(view: View, listener: () -> Unit, clickViewModel: BaseTrackingViewModel) {
    view.setOnClickListener { listener() }
}

fun addClearTextButton(editText: EditText, callbackWhenCleared: () -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The elvis operator binds before the comparison, so null text counts as length 0 and
            // gives false.
            val hasText = s?.length ?: 0 > 0

            if (hasText) {
                val drawableClear =
                    AppCompatResources.getDrawable(editText.context, R.drawable.ic_clear)
                // Tints the clear icon with the field's current text colour so it matches the
                // text.
                drawableClear?.colorFilter = PorterDuffColorFilter(
                    editText.currentTextColor, PorterDuff.Mode.SRC_ATOP
                )
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClear, null)
            } else {
                // Zero resource ids remove all compound drawables, including any on the left, top
                // or bottom.
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // Runs on every change that leaves the text empty, whether the user typed it or code
            // set it.
            if (s != null && s.isEmpty()) {
                callbackWhenCleared.invoke()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })

    editText.onFocusChangeListener = ClearTextFocusListener(editText)
    editText.setOnTouchListener(ClearTextTouchListener(editText, callbackWhenCleared))
}

fun bindClearIconVisibility(
    textInputLayout: TextInputLayout,
    clearIconImageView: ImageView,
    callbackWhenCleared: () -> Unit,
) {
    textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val hasText = s?.length ?: 0 > 0
            if (hasText) {
                clearIconImageView.visibility = View.VISIBLE
            } else {
                // The callback runs before the icon is hidden, on each change that ends with empty
                // or null text.
                callbackWhenCleared()
                clearIconImageView.visibility = View.GONE
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    textInputLayout.editText?.onFocusChangeListener = ClearIconFocusListener(textInputLayout, clearIconImageView)
    clearIconImageView.setOnClickListener(ClearIconClickListener(textInputLayout))
}

fun EditText.showKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}

fun Snackbar.styleSnackbarText() {
    this.view.findViewById<TextView?>(R.id.snackbar_text)?.setTextColor(
        ContextCompat.getColor(this.view.context, R.color.snackbar_text_color)
    )
}
