package app.repository

import android.content.Context
import api.ApiResult
import app.gameinfo.GameInfoApi
import app.tracking.SessionService
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * Repository which caches the game information.
 *
 * @param api The API client to use.
 * @param context The context to use.
 * @param moshi The Moshi object for JSON.
 * @param session The session service.
 */
class GameInfoRepository(
    val api: GameInfoApi,
    context: Context,
    moshi: Moshi,
    session: SessionService
) : CacheRepository(context, moshi, session) {

    /**
     * The cached game information, or else the API's (cached for 120 seconds), as a result that
     * never fails the stream.
     */
    fun fetchGameInformation(): Single<ApiResult<GameInformation>> =
        observe<GameInformation>("default_game_info", GameInformation::class.java)
            .loadGameInformationIfNeeded(this)
            .map<ApiResult<GameInformation>> { ApiResult.Success(it) }
            .onErrorReturn { ApiResult.Error(it) }
}
