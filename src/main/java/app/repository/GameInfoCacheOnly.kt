package app.repository

import app.optional.Optional
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * When there is no information on the [GameInformation] object load it from the API
 */
fun Single<Optional<GameInformation>>.loadGameInformationCacheOnly(repository: GameInfoRepository): Single<GameInformation> =
    flatMap { infoOpt ->
        infoOpt.extractValue()
            ?.let {
                Single.just(it)
            }
            ?: with(repository) {
                // There is no ioToMainSingle here, so scheduling is left to the caller. It shares
                // the default_game_info entry.
                api.fetchGameInfo().cachedOrFetch(
                    "default_game_info",
                    GameInformation::class.java,
                    120L
                )
            }
    }
