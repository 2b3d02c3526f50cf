/*
 * On a failed home batch call, marks loadState as Error, logs the throwable, then publishes the
 * mapped error as retryable on errorEvents, which HomeResultsHandler clears on its next result.
 */
package app.home

import nl.jalsatra.android.home.HomeViewModel
import app.viewmodel.ViewState
import timber.log.Timber

class HomeBatchErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadState.setValue(ViewState.Error)
        Timber.e(error, "Home batch call has failed!")
        viewModel.errorEvents.setValue(viewModel.errorMapper.map(error, isRetryable = true))
    }
}
