package app.glide

import io.reactivex.exceptions.e_2
import java.io.IOException
import java.net.SocketException

/**
 * Handles errors passed to the RxJava plugin error handler.
 */
object RxErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // An e_2 is replaced by its cause before matching.
        when (val error = if (throwable is e_2) throwable.cause else throwable) {
            is IOException, is SocketException, is InterruptedException -> {
                // ignored
            }
            is NullPointerException, is IllegalArgumentException -> {
                // Forwarded to the current thread's handler; nothing happens if none is set.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }
            is IllegalStateException -> {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }
            else -> rp.a_2.a.m(error, "Error passed to Rx Java Plugin")
        }
    }
}
