package app.gameinfo

import io.reactivex.Single
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * Source of the game's rules for [app.repository.GameInfoRepository].
 */
interface GameInfoApi {
    fun fetchGameInfo(): Single<GameInformation>
}
