/*
 * Publishes each countdown value to the home view model's countdownState, wrapped in an
 * ElapsedTime.
 */
package app.home

import app.util.time.ElapsedTime
import nl.jalsatra.android.home.HomeViewModel

class CountdownTickHandler(private val viewModel: HomeViewModel) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        viewModel.countdownState.setValue(ElapsedTime(seconds))
    }
}
