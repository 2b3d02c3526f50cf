/*
 * Wraps a draws response, as it is, in a success state for DrawRepository.getDraws.
 */
package app.repository

import app.ui.state.UiState
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsResultMapper : (DrawsResponse) -> UiState<DrawsResponse> {

    override fun invoke(response: DrawsResponse): UiState<DrawsResponse> {
        return UiState.Success(response)
    }

}
