package app.play

/**
 * Posted to run when the sales of the next draw are about to close (the warning window before the
 * closing time): starts the closing countdown on the play screen.
 */
class PendingTickRunnable(private val activity: BasePlayActivity) : Runnable {
    override fun run() {
        BasePlayActivity.startCountdown(WARNING_MILLIS, activity)
    }

    companion object {
        const val WARNING_MILLIS = 300_000L
    }
}
