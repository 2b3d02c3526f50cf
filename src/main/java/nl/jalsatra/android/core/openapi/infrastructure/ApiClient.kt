/*
 * Builds and runs the generated API clients' HTTP calls. Each API method fills a RequestConfig
 * using headersOf and queryOf, which drop absent values. request passes the config to execute.
 * execute joins the base URL and path, serializes the body to JSON, runs the call synchronously on
 * the calling thread, and maps the status to a Success or an exception. request then decodes the
 * text with Moshi into the expected type.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

enum class RequestMethod { GET, DELETE, PATCH, POST, PUT }

/**
 * Headers and query values arrive as strings that parameterToString has already produced; query
 * values are lists so that one key can repeat.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val body: T? = null
)

/**
 * The headers and body of one part of a request.
 */
data class PartConfig<T>(val headers: MutableMap<String, String> = mutableMapOf(), val body: T? = null)

/**
 * Base of the generated API clients: sends one JSON request with OkHttp and returns the decoded
 * body, or throws ClientException (4xx) or ServerException (5xx).
 */
open class ApiClient(val baseUrl: String, val client: OkHttpClient) {

    /**
     * Examples: null becomes "", an array of drawIds a and b becomes "a,b", and Sort_draws.ASC
     * becomes the name from its Json annotation, "ASC".
     */
    fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Array<*> -> value.joinToString(",") { parameterToString(it) }
        is Iterable<*> -> value.joinToString(",") { parameterToString(it) }
        is Enum<*> -> value.javaClass.getField(value.name).getAnnotation(Json::class.java)?.name ?: value.name
        else -> value.toString()
    }

    /** Adds a header only when its value is present. */
    protected fun headersOf(vararg pairs: Pair<String, Any?>): MutableMap<String, String> =
        pairs.filter { it.second != null }.associate { it.first to parameterToString(it.second) }.toMutableMap()

    /** A bearer credential for the Authorization header, or null without a token. */
    protected fun bearer(token: String?): String? = token?.let { "Bearer $it" }

    /** Adds a query parameter only when its value is present. */
    protected fun queryOf(vararg pairs: Pair<String, Any?>): MutableMap<String, List<String>> =
        pairs.filter { it.second != null }.associate { it.first to listOf(parameterToString(it.second)) }.toMutableMap()

    /**
     * Unit results and empty bodies skip decoding. Anything else goes through a Moshi adapter for
     * T's full generic type, so types such as Array<DrawResult> decode correctly.
     */
    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified T> request(config: RequestConfig<*>): T {
        val response = execute(config)
        @Suppress("UNCHECKED_CAST")
        return when {
            response.data.isNullOrEmpty() || T::class == Unit::class -> Unit as T
            else -> Serializer.moshi.adapter<T>(typeOf<T>().javaType).fromJson(response.data!!) as T
        }
    }

    /** Runs the request; a status outside 2xx becomes the matching exception. */
    fun execute(config: RequestConfig<*>): Success<String> {
        // Trimming both sides leaves exactly one slash: a base ending in "v1/" with path "/draws"
        // gives "v1/draws". toHttpUrl throws on a malformed URL.
        val url = (baseUrl.trimEnd('/') + "/" + config.path.trimStart('/')).toHttpUrl().newBuilder().apply {
            // A key with several values is added once per value.
            config.query.forEach { (key, values) -> values.forEach { addQueryParameter(key, it) } }
        }.build()
        // The adapter is chosen from the body's runtime class.
        val body = config.body?.let { Serializer.moshi.adapter(it.javaClass).toJson(it) }
        val request = Request.Builder().url(url).apply {
            config.headers.forEach { (key, value) -> header(key, value) }
            // OkHttp refuses POST, PUT and PATCH without a body, so those get "{}". GET and DELETE
            // without a body send none.
            val requestBody = (body ?: if (config.method == RequestMethod.GET || config.method == RequestMethod.DELETE) null else "{}")
                ?.toRequestBody(JSON_MEDIA_TYPE.toMediaType())
            method(config.method.name, requestBody)
        }.build()
        // use closes the response even when an exception is thrown below.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string()
            val headers = response.headers.toMultimap()
            // Any code outside 200-299 and 400-499, such as a 3xx, throws ServerException.
            return when (response.code) {
                in 200..299 -> Success(text, response.code, headers)
                in 400..499 -> throw ClientException("Client error : ${response.code} ${response.message}", response.code,
                    ClientError<Any>(response.message, text, response.code, headers))
                else -> throw ServerException("Server error : ${response.code} ${response.message}", response.code,
                    ServerError<Any>(response.message, text, response.code, headers))
            }
        }
    }

    companion object {
        const val JSON_MEDIA_TYPE = "application/json"
    }
}
