/*
 * Runs when the collapse animation ends. It reports the dismissal to the owning listener's
 * callback, then restores the view's alpha, vertical offset and height so the view can be shown
 * again.
 */
package app.ui.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class DismissAnimatorListener(private val owner: SwipeDismissTouchListener, private val layoutParams: ViewGroup.LayoutParams, private val originalHeight: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.callback.onDismissed(owner.view)
        owner.view.alpha = 1f
        owner.view.translationY = 0f
        // The height is put back because ResizeUpdateListener shrank it toward 1 during the
        // collapse.
        layoutParams.height = originalHeight
        owner.view.layoutParams = layoutParams
    }
}
