/*
 * Takes a TimedMarker, posts it to the view model's draw input as a full draw-state action with
 * the reloaded flag, then sets the load state to content.
 */
package nl.jalsatra.android.home

import schedule.window.TimedMarker
import nl.jalsatra.android.home.HomeViewModel.HomeAction
import app.viewmodel.ViewState

class JackpotStateHandler(
    private val viewModel: HomeViewModel,
    private val reloaded: Boolean) : (TimedMarker) -> Unit {

    override fun invoke(state: TimedMarker) {
        viewModel.drawLiteStateInput.setValue(HomeAction.SetHomeDrawState(state, reloaded))
        viewModel.loadState.setValue(ViewState.Content)
    }

}
