/*
 * Shared error handler that discards every Throwable it receives and does nothing.
 */
package app.listeners

object ThrowableIgnoringLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
