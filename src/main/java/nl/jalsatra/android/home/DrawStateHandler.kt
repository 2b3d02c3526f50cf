/*
 * Takes a TimedRange, posts it to the view model's draw input as a lite draw-state action with the
 * reloaded flag, then sets the load state to content.
 */
package nl.jalsatra.android.home

import schedule.window.TimedRange
import nl.jalsatra.android.home.HomeViewModel.HomeAction
import app.viewmodel.ViewState

class DrawStateHandler(private val viewModel: HomeViewModel, private val reloaded: Boolean) :
    (TimedRange) -> Unit {

    override fun invoke(state: TimedRange) {
        viewModel.drawLiteStateInput.setValue(HomeAction.SetHomeDrawLiteState(state, reloaded))
        viewModel.loadState.setValue(ViewState.Content)
    }

}
