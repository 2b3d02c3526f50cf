/*
 * Logs a failed CMS prefetch as a warning and rethrows nothing.
 */
package app.repository

import app.logging.Logger

object PrefetchErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.warn(e, "Prefetch of CMS info failed. App might use cached or fallback data.")
    }
}
