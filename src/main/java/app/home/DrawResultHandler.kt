/*
 * Publishes a success state's data to drawResultLiveData as a DrawResult, and null for error or
 * loading; non-null success data of another type throws ClassCastException.
 */
package app.home

import app.ui.state.UiState
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.home.HomeViewModel

class DrawResultHandler(private val viewModel: HomeViewModel) : (UiState<*>) -> Unit {
    override fun invoke(apiResult: UiState<*>) {
        viewModel.drawResultLiveData.setValue(if (apiResult is UiState.Success<*>) apiResult.data as DrawResult? else null)
    }
}
