/*
 * Callback that turns each ApiResult for one draw into MyDrawResultsViewModel updates: Data passes
 * its bundle to updateOverview, Error passes null, and other states only affect isLoading.
 */
package app.draw.results

import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw
import productorder.DrawResultsBundle

class MyDrawResultsHandler(
    private val viewModel: MyDrawResultsViewModel,
    private val draw: Draw,
) : (ApiResult<DrawResultsBundle>) -> Unit {
    override fun invoke(drawResultsBundleUiState: ApiResult<DrawResultsBundle>) {
        // True only while the latest state is Loading; any other state clears it.
        viewModel.isLoading.value = drawResultsBundleUiState is ApiResult.Loading
        when (drawResultsBundleUiState) {
            is ApiResult.Data -> viewModel.updateOverview(draw, drawResultsBundleUiState.data)
            is ApiResult.Error -> viewModel.updateOverview(draw, null)
            else -> { /* no op */ }
        }
    }
}
