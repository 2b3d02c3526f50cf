package app.callbacks

import android.view.View
import changepassword.ChangePasswordFragment

/** When the new password gets focus, its strength rules are shown (kind tells the screens apart). */
class FocusChangeListener(private val owner: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && owner is ChangePasswordFragment) {
            owner.binding.buttonSection.root.visibility = View.VISIBLE
        }
    }
}
