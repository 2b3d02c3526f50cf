/*
 * Error callback that discards the Throwable it receives and does nothing.
 */
package app.draw2

object IgnoreErrorFunction : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
    }
}
