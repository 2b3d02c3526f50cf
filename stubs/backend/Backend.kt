// A stand-in for the lottery back end: it serves what the app's clients call and keeps what the app
// sends (players, sessions, orders, tickets, codes, balances) for the run, on the loopback address.
// The README (Stand-ins) says how it runs. Each area registers its routes from stubs/backend/<Area>Routes.kt.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

typealias Json = MutableMap<String, Any?>

/** One call of the app: path params from the route's {names}, query, lower-case headers, body text. */
class Request(
    val method: String, val path: String, val params: Map<String, String>, val query: Map<String, String>,
    val headers: Map<String, String>, val body: String
) {
    /** The body parsed as a JSON object (numbers come as Double). */
    @Suppress("UNCHECKED_CAST")
    fun json(): Json = (Backend.moshi.adapter(Any::class.java).fromJson(body.ifBlank { "{}" }) as Map<String, Any?>).toMutableMap()
    fun param(name: String): String = params.getValue(name)
    fun header(name: String): String? = headers[name.lowercase()]
    /** The bearer token of the call, if any. */
    val token: String? get() = header("Authorization")?.substringAfter("Bearer ", "")?.ifBlank { null }
}

/** A reply other than 200 with a JSON body; a handler may return it instead of a plain value. */
class Reply(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())

/** What the stand-in keeps for the run; areas keep anything else in [extra]. */
class State {
    val players = ConcurrentHashMap<String, Json>()
    val sessions = ConcurrentHashMap<String, String>()      // token -> player id
    val draws = ConcurrentHashMap<String, Json>()
    val orders = ConcurrentHashMap<String, Json>()
    val tickets = ConcurrentHashMap<String, Json>()
    val codes = ConcurrentHashMap<String, Json>()
    val balances = ConcurrentHashMap<String, Long>()        // player id -> cents
    val cms = ConcurrentHashMap<String, Any>()              // CMS items by name, "config" the app config
    val extra = ConcurrentHashMap<String, Any>()
    val received = CopyOnWriteArrayList<Request>()          // every call, in order

    /** The player that the call's bearer token belongs to, or null. */
    fun playerOf(request: Request): Json? = request.token?.let { sessions[it] }?.let { players[it] }
}

class Backend private constructor() {

    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Request) -> Any?)

    val state = State()
    private val routes = CopyOnWriteArrayList<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String = "http://" + server.address.address.hostAddress + ":" + server.address.port + "/"

    init {
        cmsRoutes()
        tokenRoutes()
        drawRoutes()
        orderRoutes()
        walletRoutes()
        retailRoutes()
        ticketRoutes()
        authRoutes()
        signInRoutes()
        accountRoutes()
        // Each area adds one line here: its extension function from stubs/backend/<Area>Routes.kt.
    }

    fun get(pattern: String, handler: (Request) -> Any?) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Request) -> Any?) = route("POST", pattern, handler)
    fun put(pattern: String, handler: (Request) -> Any?) = route("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Request) -> Any?) = route("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Request) -> Any?) = route("DELETE", pattern, handler)

    /** Pattern: a path with {name} parts, e.g. "/gateway/orders/{id}"; a trailing slash is ignored. */
    fun route(method: String, pattern: String, handler: (Request) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(trim(pattern).split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
        routes.add(0, Route(method, regex, names, handler))
    }

    private fun trim(path: String) = path.trimEnd('/').ifEmpty { "/" }

    private fun handle(exchange: HttpExchange) {
        val path = trim(exchange.requestURI.rawPath)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        var reply = Reply(404, mapOf("message" to "no route for ${exchange.requestMethod} $path"))
        for (route in routes) {
            val match = route.regex.matchEntire(path) ?: continue
            if (route.method != exchange.requestMethod) continue
            val request = Request(exchange.requestMethod, path, route.names.zip(match.groupValues.drop(1).map(::decode)).toMap(), query, headers, body)
            state.received.add(request)
            reply = try {
                when (val result = route.handler(request)) {
                    is Reply -> result
                    null -> Reply(204)
                    else -> Reply(200, result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Reply(500, mapOf("message" to e.toString()))
            }
            break
        }
        val bytes = reply.body?.let { moshi.adapter(Any::class.java).toJson(it).toByteArray() }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1L)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    fun stop() {
        server.stop(0)
    }

    companion object {
        val moshi: Moshi = Moshi.Builder().build()

        /** The app reads its server address from this system property (config.ServerEndPoint). */
        const val URL_PROPERTY = "backend.url"

        /** Starts a stand-in with fresh state on a free loopback port and points the app at it. */
        @JvmStatic
        fun start(): Backend = Backend().also { backend ->
            backend.server.createContext("/") { backend.handle(it) }
            backend.server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            backend.server.start()
            System.setProperty(URL_PROPERTY, backend.url)
        }
    }
}
