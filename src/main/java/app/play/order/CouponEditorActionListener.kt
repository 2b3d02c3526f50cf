package app.play.order

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.extensions.hideKeyboard
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment

/**
 * The keyboard's done action in the discount code field adds the code, like the add button.
 */
class CouponEditorActionListener(private val fragment: BasePlayOverviewFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        hideKeyboard(view)
        fragment.viewModel.createOrder(true)
        return true
    }
}
