/*
 * Listeners that ChangePasswordFragment uses. One turns the keyboard's Done or Go action into a
 * click on the change-password button. The other sets a view's bottom padding to the keyboard's
 * height.
 */
package changepassword

import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** "Done" on the keyboard submits the form. */
class ImeActionListener(private val fragment: ChangePasswordFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves every other action to the default handling. Done and Go are
        // reported as consumed.
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) return false
        fragment.binding.btnChangePassword.performClick()
        return true
    }
}

/** Inside FragmentWrapperActivity the keyboard comes as window insets: the button stays above it. */
class InsetsListener(private val fragment: ChangePasswordFragment, private val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // The IME inset type exists from API 30. Before that the bottom padding is set to 0
        // whatever the keyboard does.
        val keyboard = if (android.os.Build.VERSION.SDK_INT >= 30) insets.getInsets(WindowInsets.Type.ime()).bottom else 0
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, keyboard)
        // The insets are returned as received, not consumed, so views further down still get them.
        return insets
    }
}
