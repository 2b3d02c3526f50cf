/*
 * Handles errors from the RxJava global error handler. IO, socket and interrupt errors are
 * dropped. Null-pointer, illegal-argument and illegal-state errors go to the current thread's
 * uncaught-exception handler, if one is set. All others are logged with Timber.
 */
package app.glide

import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException
import timber.log.Timber

/**
 * Handles errors passed to the RxJava plugin error handler.
 */
object RxErrorHandler : (Throwable) -> Unit {
    /**
     * If an UndeliverableException has no cause, error is null, matches no type check, and falls
     * through to the Timber log.
     */
    override fun invoke(throwable: Throwable) {
        // An UndeliverableException is replaced by its cause before matching.
        when (val error = if (throwable is UndeliverableException) throwable.cause else throwable) {
            is IOException, is SocketException, is InterruptedException -> {
                // ignored
            }
            is NullPointerException, is IllegalArgumentException -> {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }
            is IllegalStateException -> {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }
            else -> Timber.e(error, "Error passed to Rx Java Plugin")
        }
    }
}
