package app.ui

import android.graphics.Rect
import nl.jalsatra.android.play.PlayActivity

/**
 * Runs after the play screen's first layout: the retail code tutorial is offered when its button is
 * already on screen.
 */
class ScrollRunnable(private val activity: PlayActivity, private val mode: Int) : Runnable {
    override fun run() {
        if (activity.binding.btnCheckOutRetailCode.getLocalVisibleRect(Rect())) {
            activity.showRetailCodeTutorial()
        }
    }
}
