package app.extensions

import android.view.View
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

// The other call forms of the view helpers in ViewExtensions.kt, as the screens call them.

fun View.setTrackedClickListener(action: () -> Unit, model: BaseTrackingViewModel) = setTrackedClickListener(this, action, model)

fun hideKeyboard(view: View) = view.hideKeyboard()

fun EditText.addClearTextButton(callbackWhenCleared: () -> Unit) = addClearTextButton(this, callbackWhenCleared)

fun styleSnackbarText(snackbar: Snackbar) = snackbar.styleSnackbarText()

/** What a screen reader says for the view. */
fun setAccessibilityText(view: View, text: String?) {
    view.contentDescription = text
}

fun View.setAccessibilityLabel(text: String?) = setAccessibilityText(this, text)

/** What a screen reader says the view does when tapped ("double tap to ..."). */
fun View.setAccessibilityClickLabel(label: String?) {
    androidx.core.view.ViewCompat.replaceAccessibilityAction(this,
        androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, label, null)
}

/** Calls action with the new text after each change. */
fun android.widget.TextView.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : android.text.TextWatcher {
        override fun afterTextChanged(s: android.text.Editable?) = action(s?.toString().orEmpty())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun View.setTrackedClickListener(clickModel: BaseTrackingViewModel, onClick: () -> Unit) = setTrackedClickListener(this, onClick, clickModel)

/** A screen reader is on (touch exploration), so the screen is used by talking rather than by gestures. */
fun androidx.fragment.app.Fragment.isReady(): Boolean =
    (context?.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as? android.view.accessibility.AccessibilityManager)
        ?.isTouchExplorationEnabled == true

/** The view's description for screen readers. */
fun View.setDescription(text: String?) = setAccessibilityText(this, text)
