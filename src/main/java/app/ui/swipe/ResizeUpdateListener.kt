/*
 * Applies each frame of an integer ValueAnimator to a height and to related views. The type code
 * picks how target is cast: 0 is SwipeDismissTouchListener, 1 is BasePlayOverviewFragment, 2 is
 * RetailCodeDetailActivity, and any other value is PlayRetailCodeDetailActivity. A target of the
 * wrong class makes the cast throw ClassCastException. The animator must produce Int values, as
 * ValueAnimator.ofInt does.
 */
package app.ui.swipe

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity

class ResizeUpdateListener(private val layoutParams: ViewGroup.LayoutParams, private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (type == 0) {
            val listener = target as SwipeDismissTouchListener
            layoutParams.height = animation.animatedValue as Int
            listener.view.layoutParams = layoutParams
        } else if (type == 1) {
            val fragment = target as BasePlayOverviewFragment
            layoutParams.height = animation.animatedValue as Int
            // The alpha follows the square of the fraction, so the header fades in slowly at
            // first. For example, 0.5 gives 0.25.
            fragment.binding.headerLayout.alpha = animation.animatedFraction * animation.animatedFraction
            fragment.binding.headerLayout.requestLayout()
        } else if (type != 2) {
            val activity = target as PlayRetailCodeDetailActivity
            layoutParams.height = animation.animatedValue as Int
            // The icon turns from 0 to -180 degrees as the list grows. At fraction 0.5 it sits at
            // -90.
            activity.binding.rightIcon.rotation = (-animation.animatedFraction * 180)
            activity.binding.itemList.alpha = (animation.animatedFraction * animation.animatedFraction)
            activity.binding.itemList.requestLayout()
        } else {
            val activity = target as RetailCodeDetailActivity
            layoutParams.height = (animation.animatedValue) as Int
            activity.binding.container.requestLayout()
            // This is the reverse of the other activity branch. The arrow turns from -180 back to
            // 0 while the alpha falls as 1 minus the fraction squared, so at 0.5 the alpha is
            // 0.75.
            activity.binding.arrowIcon.rotation = (-180f + (animation.animatedFraction * 180))
            activity.binding.container.alpha =  ((1f - (animation.animatedFraction * animation.animatedFraction)))
            // The container is hidden near the end, once the fraction passes 0.99, so that the
            // almost-collapsed view stops taking layout space.
            if (animation.animatedFraction > 0.99) {
                activity.binding.container.visibility = View.GONE
            }
        }
    }
}
