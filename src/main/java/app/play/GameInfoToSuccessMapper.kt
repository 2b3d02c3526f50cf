/*
 * Wraps fetched game information in an ApiResult data value, the shape DrawResultsHandler checks
 * for in its second half.
 */
package app.play

import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.GameInformation

object GameInfoToSuccessMapper : (GameInformation) -> ApiResult<GameInformation> {
    override fun invoke(gameInfo: GameInformation): ApiResult<GameInformation> {
        return ApiResult.Data(gameInfo)
    }
}
