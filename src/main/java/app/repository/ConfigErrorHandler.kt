package app.repository

import rp.a_2

/**
 * Usable wherever a (Throwable) -> Unit callback is expected; it never rethrows.
 */
object ConfigErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        a_2.m(e, "Unable to fetch config from the API.")
    }
}
