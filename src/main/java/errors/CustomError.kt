package errors

import app.extensions.toClientErrorInfo
import app.extensions.toServerErrorInfo
import app.models.ErrorBodyAndStatus
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException

/** A client's 4xx or 5xx failure as the error that callers get: the server's body and the status. */
object CustomError {
    fun from(e: ClientException): ErrorBodyAndStatus = e.toClientErrorInfo()
    fun from(e: ServerException): ErrorBodyAndStatus = e.toServerErrorInfo()
}
