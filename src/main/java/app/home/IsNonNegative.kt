/*
 * Keeps values of zero or more; the countdown in HomeResultsHandler stops at the first negative
 * one.
 */
package app.home

object IsNonNegative : (Long) -> Boolean {
    override fun invoke(seconds: Long): Boolean {
        return seconds >= 0
    }
}
