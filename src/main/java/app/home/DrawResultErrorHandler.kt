/*
 * Logs a failed current-draw fetch as an error and sets drawResultLiveData to null, the same value
 * DrawResultHandler publishes for non-success states.
 */
package app.home

import nl.jalsatra.android.home.HomeViewModel
import timber.log.Timber

class DrawResultErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Fetching current draw result has failed!")
        viewModel.drawResultLiveData.setValue(null)
    }
}
