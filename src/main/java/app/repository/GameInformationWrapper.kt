package app.repository

import app.ui.state.UiState
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * Wraps the response in a [UiState]
 */
fun Single<GameInformation>.wrapStateIfNecessary(): Single<UiState<GameInformation>> =
    map<UiState<GameInformation>> { UiState.Success(it) }
