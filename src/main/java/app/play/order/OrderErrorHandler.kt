/*
 * Logs any order-creation failure and its stack trace through Timber.
 */
package app.play.order

import timber.log.Timber

object OrderErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Unable to create order!")
    }
}
