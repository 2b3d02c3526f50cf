package app.drawresults

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.b_2
import transition.TransitionSpec
import transition.Transitions

/**
 * Same steps as ConstraintLayoutTask: begin the transition, then call the listener.
 */
class ConstraintLayoutRunnable(
    val layout: ConstraintLayout,
    val update: TransitionSpec,
    val listener: b_2
) : Runnable {
    override fun run() {
        // Keep this order: the transition begins before the listener runs.
        Transitions.begin(layout, update)
        listener.a(layout)
    }
}
