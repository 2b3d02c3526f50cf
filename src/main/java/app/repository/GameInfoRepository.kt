package app.repository

import android.content.Context
import app.gameinfo.GameInfoApi
import app.tracking.SessionService
import com.squareup.moshi.Moshi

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
) : CacheRepository(context, moshi, session)
