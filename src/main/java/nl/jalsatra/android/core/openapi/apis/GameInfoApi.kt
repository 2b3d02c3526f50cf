/*
 * Fetches the game's rules from the API in one blocking GET.
 */
package nl.jalsatra.android.core.openapi.apis

import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.models.GameInformation
import okhttp3.OkHttpClient

/**
 * The game's rules (sales close window, consecutive draws). The call blocks.
 */
class GameInfoApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /**
     * Decodes the response body into GameInformation through ApiClient.request.
     */
    fun gameInformation(): GameInformation =
        request(RequestConfig<Unit>(RequestMethod.GET, "/game-information"))
}
