/*
 * Animation update callback with two modes chosen by kind: 0 redraws a BarcodeLoadingCirclesView
 * on every frame, and any other value sets the view's bottom padding to the animated Int value.
 */
package ui2

import android.animation.ValueAnimator
import android.view.View
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView

class AnimationUpdateListener(private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (view as BarcodeLoadingCirclesView).invalidate()
            }
            else -> {
                view.setPadding(0, 0, 0, animation.animatedValue as Int)
            }
        }
    }
}
