/*
 * Models the result of one HTTP call as a sealed hierarchy. A when over ApiResponse therefore
 * covers Success, ClientError and ServerError with no else branch. The two exceptions wrap such a
 * result, so a thrown error still carries its status and headers.
 */
package nl.jalsatra.android.core.openapi.infrastructure

sealed class ApiResponse<T> {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}

/**
 * A statusCode of -1 means none was given.
 */
class Success<T>(val data: T?, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>()

class ClientError<T>(val message: String? = null, val body: Any? = null, override val statusCode: Int = -1,
                     override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>()

class ServerError<T>(val message: String? = null, val body: Any? = null, override val statusCode: Int = -1,
                     override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>()

open class ClientException(message: String? = null, val statusCode: Int = -1, val response: ApiResponse<out Any?>? = null) : RuntimeException(message)

open class ServerException(message: String? = null, val statusCode: Int = -1, val response: ApiResponse<out Any?>? = null) : RuntimeException(message)
