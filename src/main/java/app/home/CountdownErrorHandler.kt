/*
 * Logs a countdown stream failure as a warning with the throwable attached.
 */
package app.home

import timber.log.Timber

object CountdownErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.w(throwable, "Countdown timer error!")
    }
}
