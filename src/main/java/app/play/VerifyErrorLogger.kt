/*
 * Logs a fixed message for any failed order call, ignoring the throwable itself.
 */
package app.play

import logging.Logger

object VerifyErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.shared.log(
            "Product order could not be verified",
        )
    }
}
