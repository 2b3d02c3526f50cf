/*
 * Points the player client's names at the shared core infrastructure through type aliases, so both
 * generated clients use one request and error model. Its own Serializer reaches the shared Moshi
 * instance.
 */
package nl.jalsatra.android.core.openapi.player.infrastructure

import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod

// The player client shares the request code of the core client; Java names these two types.
typealias ApiClient = nl.jalsatra.android.core.openapi.infrastructure.ApiClient
/**
 * Generic aliases keep their type parameter, so ApiResponse<T> here is the very same type as the
 * core one.
 */
typealias ApiResponse<T> = nl.jalsatra.android.core.openapi.infrastructure.ApiResponse<T>
typealias ClientError<T> = nl.jalsatra.android.core.openapi.infrastructure.ClientError<T>
typealias ServerError<T> = nl.jalsatra.android.core.openapi.infrastructure.ServerError<T>
typealias ClientException = nl.jalsatra.android.core.openapi.infrastructure.ClientException
typealias ServerException = nl.jalsatra.android.core.openapi.infrastructure.ServerException
typealias OffsetDateTimeAdapter = nl.jalsatra.android.core.openapi.infrastructure.OffsetDateTimeAdapter

data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val body: T? = null
)

data class PartConfig<T>(val headers: MutableMap<String, String> = mutableMapOf(), val body: T? = null)

/**
 * Reads the core Moshi on each access, so both packages parse with the same adapters.
 */
object Serializer {
    @JvmStatic
    val moshi get() = nl.jalsatra.android.core.openapi.infrastructure.Serializer.moshi
}
