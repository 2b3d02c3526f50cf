/*
 * Logs any throwable it receives as a failure to fetch the config.
 */
package app.repository

import timber.log.Timber

object ConfigErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "Unable to fetch config from the API.")
    }
}
