/*
 * Maps a successful DrawResultsBundle to UiState.Success, and errors pass through unchanged.
 */
package app.repository

import app.ui.state.UiState
import io.reactivex.Single
import productorder.DrawResultsBundle

fun Single<DrawResultsBundle>.wrapResultStateIfNecessary(): Single<UiState<DrawResultsBundle>> =
    map<UiState<DrawResultsBundle>> { UiState.Success(it) }
