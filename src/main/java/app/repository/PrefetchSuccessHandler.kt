/*
 * Logs a successful CMS prefetch; the fetched list is ignored.
 */
package app.repository

import app.logging.Logger

object PrefetchSuccessHandler: (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        Logger.info("Successfully prefetched CMS info.")
    }
}
