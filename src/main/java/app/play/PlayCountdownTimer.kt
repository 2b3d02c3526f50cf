/*
 * Ticks once per second, writing the formatted remaining time to countdownText; on finish it
 * clears that text and calls loadDraws(2) on the play state.
 */
package app.play

import android.os.CountDownTimer

class PlayCountdownTimer(millisInFuture: Long, private val playActivity: BasePlayActivity) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        playActivity.ticketViewModel.countdownText.value = null
        playActivity.playState.loadDraws(2)
    }

    override fun onTick(millisUntilFinished: Long) {
        playActivity.ticketViewModel.countdownText.value = playActivity.playViewModel.formatRemaining(playActivity, millisUntilFinished)
    }
}
