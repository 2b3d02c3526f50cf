package nl.jalsatra.android.tickets.overview

import logging.Logger

/**
 * Logs a failure of a background load that the screen does not show.
 */
class ErrorLogger(private val message: String) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, message)
    }

    companion object {
        val DEFAULT = ErrorLogger("Unable to load the draws.")
    }
}

/** Loading the session for an overview failed: only logged, the screen keeps its state. */
object OverviewErrorHandler : (Throwable) -> Unit by ErrorLogger("Unable to load the draw overview.")
