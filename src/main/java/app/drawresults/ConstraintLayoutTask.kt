/*
 * Animates a ConstraintLayout into the constraints held in listener when run, using the Transition
 * held in update.
 */
package app.drawresults

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

class ConstraintLayoutTask(
    val layout: ConstraintLayout,
    val update: Transition,
    val listener: ConstraintSet
) : Runnable {

    override fun run() {
        // Must run before applyTo so that the constraint change is captured and animated.
        TransitionManager.beginDelayedTransition(layout, update)
        listener.applyTo(layout)
    }
}
