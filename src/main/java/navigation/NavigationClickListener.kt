package navigation

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/** The toolbar's up button: goes back in the activity of the screen (kind tells the screens apart). */
class NavigationClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (owner) {
            is Fragment -> owner.activity?.onBackPressed()
            is Activity -> owner.onBackPressed()
        }
    }
}
