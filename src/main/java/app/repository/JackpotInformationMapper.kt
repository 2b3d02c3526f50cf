/*
 * Wraps jackpot information, as it is, in a success state so that it can be emitted as a UiState.
 */
package app.repository

import app.ui.state.UiState
import nl.jalsatra.android.core.openapi.models.JackpotInformation

object JackpotInformationMapper : (JackpotInformation) -> UiState<JackpotInformation> {

    override fun invoke(information: JackpotInformation): UiState<JackpotInformation> {
        return UiState.Success(information)
    }
}
