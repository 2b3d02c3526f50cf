package config

/**
 * The servers the app talks to. The address comes from the system property backend.url when it is
 * set (tests and the launcher point it at the back-end stand-in), else from the end point's host.
 */
enum class ServerEndPoint(private val host: String) {
    DEVELOPMENT("dev.api.example"),
    QA("qa.api.example"),
    STAGING("staging.api.example"),
    REHEARSAL("rehearsal.api.example"),
    PRODUCTION("api.example");

    val baseUrl: String get() = System.getProperty("backend.url") ?: "https://$host/"
}

/** The gateway, under which the game-experience and subscription services live. */
val ServerEndPoint.gatewayApiUrl: String get() = baseUrl + "gateway/"

val ServerEndPoint.playerBasePath: String get() = baseUrl + "player"

/** Base URLs by end point, under the names the clients use. */
object EndpointConfig {
    fun getGatewayApiUrl(endPoint: ServerEndPoint) = endPoint.gatewayApiUrl
    fun getPlayerBasePath(endPoint: ServerEndPoint) = endPoint.playerBasePath
}
