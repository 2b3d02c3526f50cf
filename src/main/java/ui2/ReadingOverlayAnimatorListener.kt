/*
 * Reacts only to the end of an animation. It posts a ShowResultsRunnable wrapping the given action
 * on the reading overlay, to run 500 ms later. Start, repeat and cancel callbacks do nothing.
 */
package ui2

import android.animation.Animator
import app.scan.ShowResultsAction
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView

class ReadingOverlayAnimatorListener(
    private val overlay: BarcodeReadingOverlayView,
    private val onAnimationEnd: ShowResultsAction
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        overlay.postDelayed(
            BarcodeReadingOverlayView.ShowResultsRunnable(onAnimationEnd),
            500
        )
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
