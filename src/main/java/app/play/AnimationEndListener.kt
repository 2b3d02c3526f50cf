/*
 * When an animation ends, re-enables the container, removes all listeners from the animator and
 * asks playViewModel, which must be set, to add a ticket.
 */
package app.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class AnimationEndListener(private val container: ViewGroup, private val fragment: SelectedNumbersViewModel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.isEnabled = true
        animation.removeAllListeners()
        fragment.playViewModel!!.addTicketAndRefresh(true, false)
    }
}
