package app.drawresults

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.b_2
import transition.TransitionSpec
import transition.Transitions

/**
 * Starts the transition on the layout, then calls the listener with that same layout.
 */
class ConstraintLayoutTask(
    val layout: ConstraintLayout,
    val update: TransitionSpec,
    val listener: b_2
) : Runnable {

    override fun run() {
        // The transition must start before the listener call below.
        Transitions.begin(layout, update)
        listener.a(layout)
    }
}
