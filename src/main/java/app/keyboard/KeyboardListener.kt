package app.keyboard

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** The soft keyboard opened or closed; height is the part of the window it covers. */
class KeyboardEvent(val visible: Boolean, val height: Int) {
    val isLoading: Boolean get() = visible
}

/** The activity's root view, whose visible frame shrinks while the keyboard is open. */
class KeyboardHelper(val view: View) {
    val rootView: View get() = view

    companion object {
        fun get(activity: Activity) = KeyboardHelper(activity.window.decorView.rootView)
        fun of(activity: Activity) = get(activity)
    }
}

/** Watches the root view before each draw and reports when the keyboard's height changes. */
class PreDrawListener(private val view: View, private val listener: KeyboardListener) : ViewTreeObserver.OnPreDrawListener {
    private var height = 0

    override fun onPreDraw(): Boolean {
        val frame = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        // Less than 15% of the root hidden is taken as system bars rather than a keyboard.
        val covered = (view.height - frame.bottom).coerceAtLeast(0).let { if (it > view.height * 0.15) it else 0 }
        if (covered != height) {
            listener.onKeyboardChanged(ValueAnimator.ofInt(height, covered), KeyboardEvent(covered > 0, covered))
            height = covered
        }
        return true
    }
}

open class KeyboardListener {
    open fun onKeyboardChanged(animator: ValueAnimator, event: KeyboardEvent) = onStateChanged(animator, event)

    open fun onStateChanged(animator: ValueAnimator, event: KeyboardEvent) {}

    /** Starts watching the activity's window; remove the returned listener to stop. */
    fun attach(activity: Activity): PreDrawListener {
        val root = KeyboardHelper.get(activity).view
        return PreDrawListener(root, this).also { root.viewTreeObserver.addOnPreDrawListener(it) }
    }
}
