package app.play.order

/**
 * Posted to run when the warning window before the sales close begins: starts the countdown of
 * the remaining warningSeconds on the order overview.
 */
class PendingTicker(private val warningSeconds: Long, private val fragment: PlayOverviewFragment) : Runnable {
    override fun run() {
        val millis = warningSeconds * 1000L
        fragment.viewModel.salesClosedText.value = fragment.formatSalesClosedMessage(millis)
        fragment.countDownTimer = SalesClosedTimer(millis, fragment).start()
    }
}
