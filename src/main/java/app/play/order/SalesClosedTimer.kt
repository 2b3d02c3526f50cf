/*
 * Countdown that ticks once a second, writes the formatted remaining time to the fragment's
 * salesClosedText, and clears it to null when it finishes.
 */
package app.play.order

import android.os.CountDownTimer

class SalesClosedTimer(millisInFuture: Long, val fragment: PlayOverviewFragment) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        with(fragment) {
            viewModel.salesClosedText.value = formatSalesClosedMessage(millisUntilFinished)
        }
    }

    override fun onFinish() {
        fragment.viewModel.salesClosedText.value = null
    }
}
