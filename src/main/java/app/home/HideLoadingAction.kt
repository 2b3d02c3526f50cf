/*
 * Calls the view model's onRefresh with false; HomeResultsHandler runs it when the countdown
 * completes.
 */
package app.home

import nl.jalsatra.android.home.HomeViewModel

class HideLoadingAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = viewModel.onRefresh(false)
}
