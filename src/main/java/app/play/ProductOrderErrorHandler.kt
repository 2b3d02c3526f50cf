package app.play

import app.logging.Logger

/**
 * Error callback that only logs a fixed message and ignores the Throwable.
 */
object ProductOrderErrorHandler : (Throwable) -> Unit
{
	override fun invoke(e: Throwable)
	{
		Logger.logError("Product order could not be verified")
	}
}
