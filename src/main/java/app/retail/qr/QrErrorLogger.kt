/*
 * Logs failures of the product order preparation request as errors.
 */
package app.retail.qr

import logging.Logger

object QrErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to prepare product order QR code.")
    }
}
