package nl.jalsatra.android.home

import app.tracking.SessionService

/**
 * Only SessionExpired is mapped to the Error state; any other throwable is ignored.
 */
class HomeErrorHandler(private val viewModel: HomeViewModel2) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (error) {
            is SessionService.SessionExpired -> {
                viewModel.state.value = HomeViewModel2.HomeState.Error
            }
        }
    }
}
