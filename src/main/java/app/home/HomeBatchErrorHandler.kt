package app.home

import nl.jalsatra.android.home.HomeViewModel
import app.viewmodel.ViewState

class HomeBatchErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadState.k(ViewState.Error)
        rp.a_2.a.m(error, "Home batch call has failed!")
        // Every batch failure is mapped as retryable, after loadState is set to Error.
        viewModel.errorEvents.k(viewModel.errorMapper.map(error, isRetryable = true))
    }
}
