package app.game

import app.gameinfo.GameInfoApi
import app.tracking.EndpointService
import config.model.ServerEndpoints
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nl.jalsatra.android.core.openapi.models.GameInformation
import okhttp3.OkHttpClient

/**
 * Runs the blocking OpenAPI game-information call on the IO scheduler, against the gateway of the
 * current end point.
 */
class GameApi(private val endpointService: EndpointService, private val client: OkHttpClient) : GameInfoApi {

    override fun fetchGameInfo(): Single<GameInformation> = Single.fromCallable {
        val baseUrl = ServerEndpoints.getGatewayApiUrl(endpointService.baseUrl()) + "game-experience/eurojackpot"
        nl.jalsatra.android.core.openapi.apis.GameInfoApi(baseUrl, client).gameInformation()
    }.subscribeOn(Schedulers.io())
}
