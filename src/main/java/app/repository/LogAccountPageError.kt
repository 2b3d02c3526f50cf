package app.repository

import app.logging.Logger
import io.reactivex.Single

/**
 * Logs an error from fetching an account page
 */
fun <T> Single<T>.onAccountPageError(): Single<T> =
    doOnError { throwable ->
        Logger.warn(throwable, "Unable to fetch account page from the API.")
    }
