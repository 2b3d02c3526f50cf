package app.ui.binding

import android.view.View
import app.ui.binding.ViewBindings.animateVisibility
import nl.delotto.eurojackpot.R

/** The delayed part of ViewBindings.setVisibilityDelayed: forgets itself, then fades the view. */
class VisibilityRunnable(private val view: View, private val visibility: Int) : Runnable {
    override fun run() {
        view.setTag(R.id.delayed_visibility_runnable, null)
        view.animateVisibility(visibility)
    }
}
