/*
 * Turns an upward drag on a view into swipe-to-dismiss. A down event records the start point and
 * opens a VelocityTracker. Moves then check for a mostly vertical upward drag past touch slop, and
 * once one is found they translate and fade the view. On release the listener either dismisses the
 * view or springs it back. A dismiss slides the view up and fades it out, then collapses its
 * height to 1 through ResizeUpdateListener type 0. At the end, DismissAnimatorListener calls
 * Callback.onDismissed and restores the view.
 */
package app.ui.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.max
import kotlin.math.min

class SwipeDismissTouchListener(val view: View, val callback: Callback) : View.OnTouchListener {
    private val animationDuration: Long
    private var downX = 0f
    private var downY = 0f
    private val minFlingVelocity: Int
    /**
     * Set to minus touch slop when a swipe starts, so the view moves from the slop point without
     * jumping.
     */
    private var swipeOffset: Int = 0
    private var swiping = false
    private val touchSlop: Int
    /**
     * Holds the latest clamped vertical drag, which is zero or negative. Each event's x is shifted
     * by this value at the start of onTouch.
     */
    private var translationX = 0f
    private var velocityTracker: VelocityTracker? = null
    /**
     * Starts at 1 so the real height is read on the first event. The read repeats while the view
     * still measures below 2, for example before layout.
     */
    private var viewHeight = 1

    interface Callback {
        fun onDismissed(view: View?)
        fun onTouchDown()
        fun onSwipeStateChanged(view: View?, swiping: Boolean)
    }

    init {
        val vc = ViewConfiguration.get(view.context)
        touchSlop = vc.scaledTouchSlop
        // The threshold is sixteen times the system minimum fling, in pixels per second, which
        // matches computeCurrentVelocity(1000).
        minFlingVelocity = (vc.scaledMinimumFlingVelocity) * 16
        animationDuration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.offsetLocation(translationX, 0f)
        if (viewHeight < 2) {
            viewHeight = this.view.height
        }
        when (motionEvent.actionMasked) {
            // The down is not consumed, so the view's own handling still sees it. Swiping is
            // reported as true at this point, before any movement.
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                callback.onTouchDown()
                velocityTracker = VelocityTracker.obtain().also { v -> v.addMovement(motionEvent) }
                callback.onSwipeStateChanged(view, true)
                return false
            }
            MotionEvent.ACTION_UP -> {
                // Without a tracker from a preceding down event, the release is ignored.
                val vt = velocityTracker ?: return false
                val dy = motionEvent.rawY - downY
                vt.addMovement(motionEvent)
                vt.computeCurrentVelocity(1000)
                val velocityY = vt.yVelocity
                val absVelocityX = kotlin.math.abs(vt.xVelocity)
                val absVelocityY = kotlin.math.abs(velocityY)
                // A dismiss requires an active swipe and one of two conditions. Either the upward
                // drag exceeds half the height (height 200, dy -120, and 120 > 100), or a fling is
                // at least minFlingVelocity vertically, faster vertically than horizontally, and
                // moving in the drag's direction.
                if (dy < 0 && kotlin.math.abs(dy) > viewHeight / 2 && swiping || minFlingVelocity <= absVelocityY && absVelocityX < absVelocityY && swiping && ((velocityY < 0) == (dy < 0))) {
                    // Stage one slides the view up by its full height and fades it out. Stage two
                    // collapses the view's height from its current value to 1.
                    this.view.animate().translationY(-viewHeight.toFloat()).alpha(0f).setDuration(animationDuration)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    val lp1 = this@SwipeDismissTouchListener.view.layoutParams
                                    val originalHeight = this@SwipeDismissTouchListener.view.height
                                    val animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration)
                                    animator.addListener(DismissAnimatorListener(this@SwipeDismissTouchListener, lp1, originalHeight))

                                    animator.addUpdateListener(ResizeUpdateListener(lp1, this@SwipeDismissTouchListener,0))
                                    animator.start()
                                }
                            })
                } else if (swiping) {
                    this.view.animate().translationY(0f).alpha(1f)
                            .setDuration(animationDuration)
                            .setListener(null)
                    callback.onSwipeStateChanged(view, false)
                } else {
                    callback.onSwipeStateChanged(view, false)
                }

                // Every gesture's state is cleared here, so the next down event starts fresh.
                velocityTracker!!.recycle()
                velocityTracker = null
                translationX = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_CANCEL -> {
                val vt = velocityTracker ?: return false
                // On a cancel the view springs back to its rest position and full opacity, as on a
                // release without a dismiss.
                this.view.animate().translationY(0f).alpha(1f).setDuration(animationDuration).setListener(null)
                callback.onSwipeStateChanged(view, false)
                vt.recycle()
                velocityTracker = null
                translationX = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_MOVE -> {
                val vt = velocityTracker ?: return false
                vt.addMovement(motionEvent)
                val dx = motionEvent.rawX - downX
                val dy2 = motionEvent.rawY - downY
                // A swipe starts only on an upward drag beyond touch slop that moves horizontally
                // less than half its vertical distance. For example, with dy2 -30, a slop of 16
                // and dx 10, the condition holds because 10 < 15.
                if (dy2 < 0 && kotlin.math.abs(dy2) > touchSlop && kotlin.math.abs(dx) < kotlin.math.abs(dy2) / 2) {
                    swiping = true
                    swipeOffset = if (dy2 > 0) touchSlop else -touchSlop
                    // This stops the parent from intercepting the rest of the gesture.
                    this.view.parent.requestDisallowInterceptTouchEvent(true)
                    // A copied cancel event makes the view drop any pending press, so lifting the
                    // finger does not also click.
                    val diff = MotionEvent.obtain(motionEvent)
                    diff.action = MotionEvent.ACTION_CANCEL or (motionEvent.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    this.view.onTouchEvent(diff)
                    diff.recycle()
                }
                if (swiping) {
                    translationX = min(dy2,0f)
                    // For example, with a slop of 16, dy2 -30 gives a translationY of -14.
                    this.view.translationY =  min(dy2 -  swipeOffset,0f)
                    // The fade reaches zero at half the height. With a height of 200 and a drag of
                    // -50, the alpha is 1 - 100/200 = 0.5.
                    this.view.alpha = max(0f, min(1f, 1f - 2f * kotlin.math.abs(translationX) / viewHeight))
                    // Moves are consumed only while swiping.
                    return true
                }
            }
            else -> {
                // Any other action, such as a second pointer going down, triggers performClick.
                view.performClick()
            }
        }
        return false
    }

}
