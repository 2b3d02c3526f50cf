package listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.extensions.hideKeyboard
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity

/** The keyboard's done action in the code's name field closes the keyboard and saves the code. */
class EditorActionListener(private val activity: PlayRetailCodeDetailActivity, private val mode: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        hideKeyboard(view)
        view.clearFocus()
        activity.saveCode()
        return true
    }
}
