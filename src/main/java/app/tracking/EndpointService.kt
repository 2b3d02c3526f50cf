package app.tracking

import androidx.core.content.edit
import config.Environment
import config.ServerEndPoint

/**
 * Keeps the back-end environment that the config selects (stored for the next start) and gives
 * the server end point that the clients build their addresses from.
 */
class EndpointService(val preferenceService: ApiClient) {

    var environment: Environment =
        preferenceService.preferences.getString("environment", null)?.let { Environment.valueOf(it) } ?: Environment.get()
        set(value) {
            field = value
            preferenceService.preferences.edit { putString("environment", value.name) }
        }

    fun endPoint(): ServerEndPoint = environment.serverEndPoint
    fun currentEndpoint(): ServerEndPoint = endPoint()
    fun endpoint(): ServerEndPoint = endPoint()
    fun endpoints(): ServerEndPoint = endPoint()
    fun baseUrl(): ServerEndPoint = endPoint()
    fun basePath(): ServerEndPoint = endPoint()
    fun environment(): ServerEndPoint = endPoint()

    val config: ServerEndPoint get() = endPoint()

    @JvmName("configEndPoint")
    fun getConfig(): ServerEndPoint = endPoint()

    fun currentEnvironment(): Environment = environment
}
