/*
 * Error callback for the home screen that sets the view model's state to Error on SessionExpired
 * and ignores every other throwable.
 */
package nl.jalsatra.android.home

import app.tracking.SessionService

class HomeErrorHandler(private val viewModel: HomeStateViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (error) {
            is SessionService.SessionExpired -> {
                viewModel.state.value = HomeStateViewModel.HomeState.Error
            }
        }
    }
}
