package app.repository

import app.extensions.ioToMainSingle
import app.optional.Optional
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * When there is no information on the [GameInformation] object load it from the API
 */
fun Single<Optional<GameInformation>>.loadGameInformationIfNeeded(repository: GameInfoRepository): Single<GameInformation> =
    flatMap { infoOpt ->
        infoOpt.extractValue()
            ?.let {
                // Both branches pass through ioToMainSingle, so callers get the same threading
                // either way.
                Single.just(it).ioToMainSingle()
            }
            ?: with(repository) {
                // This uses the same key and 120 second ttl as loadGameInformationCacheOnly, so
                // both read and write one entry.
                api.fetchGameInfo().ioToMainSingle().cachedOrFetch(
                    "default_game_info",
                    GameInformation::class.java,
                    120L
                )
            }
    }

/**
 * The same as [loadGameInformationIfNeeded], for one cached value.
 */
class GameInfoFetcher(private val repository: GameInfoRepository) : (Optional<GameInformation>) -> Single<GameInformation> {
    override fun invoke(info: Optional<GameInformation>): Single<GameInformation> =
        Single.just(info).loadGameInformationIfNeeded(repository)
}
