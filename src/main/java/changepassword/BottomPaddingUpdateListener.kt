package changepassword

import android.animation.ValueAnimator
import android.view.View
import app.keyboard.KeyboardEvent

/**
 * Listener that handles the animation of the bottom padding based on the keyboard visibility.
 */
class BottomPaddingUpdateListener(
        private val view: View,
        private val event: KeyboardEvent
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animated value must be an Int, so the animator has to be built from int values or the
     * cast fails.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // While the keyboard is hidden, padding is forced to 0 on every frame instead of following
        // the animation.
        val bottomPadding = if (event.visible) animator.animatedValue as Int else 0

        view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
        )
    }
}
