/*
 * Animates a view collapsing, one frame at a time, from the values of an integer ValueAnimator.
 * Each update writes the animated height into the given layout params and fades the view out. The
 * view is hidden near the end. The mode decides which screen the target is cast to and which view
 * of its binding is changed.
 */
package app.play.order

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.isGone
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity

class ExpandCollapseListener(private val layoutParams: ViewGroup.LayoutParams, val target: Any, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Mode 0 expects a BasePlayOverviewFragment target, and any other mode expects a
        // PlayRetailCodeDetailActivity. A target of the wrong type throws ClassCastException at
        // the cast.
        when (mode) {
            // Header of the play overview fragment
            0 -> {
                val pf = target as BasePlayOverviewFragment
                pf.binding.run {
                    layoutParams.height = valueAnimator.animatedValue as Int
                    headerLayout.requestLayout()
                    // Alpha falls with the square of the fraction, so the fade starts slowly: at
                    // fraction 0.5 alpha is still 0.75.
                    headerLayout.alpha = 1.0f - (valueAnimator.animatedFraction * valueAnimator.animatedFraction)

                    // Hides the view once the fraction passes 0.99, so it stays gone after the
                    // last frame.
                    if (valueAnimator.animatedFraction > 0.99) {
                        headerLayout.isGone = true
                    }
                }
            }
            // Item list of the retail code detail screen
            else -> {
                val vc = target as PlayRetailCodeDetailActivity
                vc.binding.run {
                    layoutParams.height = valueAnimator.animatedValue as Int
                    itemList.requestLayout()
                    // Turns the icon from -180 degrees at the start to 0 at the end; halfway it is
                    // at -90.
                    rightIcon.rotation = valueAnimator.animatedFraction * 180 + -180
                    itemList.alpha = 1.0f - (valueAnimator.animatedFraction * valueAnimator.animatedFraction)

                    if (valueAnimator.animatedFraction > 0.99) {
                        itemList.isGone = true
                    }
                }
            }
        }
    }
}
