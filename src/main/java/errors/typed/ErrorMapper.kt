/*
 * Builds the title and message a screen shows for a failure. Typed failures use their kind's
 * string resources, IOException gives the no-connection texts, and other failures try to read a
 * JSON title and message from a server body. The flags choose a plain or a flagged error.
 */
package errors.typed

import android.content.Context
import app.tracking.AnalyticsTracker
import com.squareup.moshi.Moshi
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.error.Error
import retrofit2.HttpException
import app.models.ErrorBodyAndStatus
import session.SessionException
import java.io.IOException

/**
 * Turns a failure into the error that a screen shows: no connection, the server's own message
 * (a JSON body with "title"/"message"), or a general error.
 */
class ErrorMapper(val context: Context, val moshi: Moshi, val analyticsService: AnalyticsTracker) {

    /**
     * Both fields default to null, so JSON without a title or message leaves that field null.
     */
    class ServerMessage(val title: String? = null, val message: String? = null)

    fun map(throwable: Throwable, showMessage: Boolean = true, isRetryable: Boolean = false, isFatal: Boolean = false): Error {
        /**
         * Failures that carry their own kind skip parsing, and the flags and showMessage are
         * ignored.
         */
        if (throwable is TypedErrorInfo.Known) return map(throwable, TypedErrorInfo(throwable.errorKind))
        val title: String
        var message: String? = null
        when (throwable) {
            is IOException -> {
                title = context.getString(R.string.error_no_connection_title)
                message = context.getString(R.string.error_no_connection_message)
            }
            else -> {
                // The body is taken from the first source that has one: an HTTP error body, an
                // ErrorBodyAndStatus, then a SessionException.Error. An HTTP error body can be
                // read only once.
                val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
                    ?: (throwable as? ErrorBodyAndStatus)?.body ?: (throwable as? SessionException.Error)?.body
                // Malformed JSON gives null through runCatching. For example, {"title":"X"} shows
                // title X with the general error message.
                val server = body?.let { runCatching { moshi.adapter(ServerMessage::class.java).fromJson(it) }.getOrNull() }
                title = server?.title ?: context.getString(R.string.error_unknown_title)
                message = server?.message ?: context.getString(R.string.error_unknown_message)
            }
        }
        /**
         * isFatal makes the error not dismissible. With isRetryable = false and isFatal = true, a
         * FlaggedError comes back that cannot be dismissed or retried.
         */
        return if (isRetryable || isFatal) {
            // When showMessage is false the message is dropped, but the title always stays.
            FlaggedError(throwable, title, message.takeIf { showMessage }, dismissible = !isFatal, isRetryable = isRetryable)
        } else {
            SimpleError(throwable, title, message.takeIf { showMessage })
        }
    }

    fun mapError(throwable: Throwable): Error = map(throwable)

    /**
     * Both texts come only from the kind's resources, with no server body read.
     */
    fun map(throwable: Throwable, info: TypedErrorInfo): Error =
        SimpleError(throwable, context.getString(info.kind.title), context.getString(info.kind.message))

    fun toError(throwable: Throwable): Error = map(throwable)
}
