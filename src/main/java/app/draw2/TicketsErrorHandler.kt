/*
 * Handles a failed overview update: logs it, sets featureUnavailable from the myTickets feature,
 * publishes one Error to viewModel.error and then empties drawErrors. A DrawStateException with
 * stored draw errors shows the first stored error's title and message; any other failure goes
 * through errorMapper.
 */
package app.draw2

import rp.Logger

import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.delotto.eurojackpot.R

class TicketsErrorHandler(
        private val viewModel: MyTicketsViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val throwable = it
        val shouldDisplayFeatureAnyway: Boolean
        Logger.error(throwable, "Unable to update all product order overviews.")

        shouldDisplayFeatureAnyway = ((
                viewModel.myTicketsFeature.value?.run {
                    disabled && buttonTitle != null && buttonURL != null
                } == true))
        val feature = viewModel.myTicketsFeature.value
        // True when a feature is present and either enabled, or disabled but with both a button
        // title and URL; e.g. disabled with a title but no URL gives false, and a null feature
        // gives false.
        viewModel.featureUnavailable.value = shouldDisplayFeatureAnyway || ((feature != null) && !feature.disabled)
        val errorMap = viewModel.drawErrors
        viewModel.error.value = if ((throwable is MyTicketsViewModel.DrawStateException) && errorMap.isNotEmpty()) {
            // Title and message are joined with one space; a null errorTitle throws
            // NullPointerException.
            val shownError: String = errorMap.entries.first()
                    .let { error ->
                        error.value.errorTitle!! + "\u0020" + error.value.errorMessage
                    }

            Error(
                    throwable,
                    errorMessage = shownError,
                    errorTitle = viewModel.appContext.getString(R.string.error_unknown_title)
            )
        } else {
            viewModel.errorMapper.map(throwable, showMessage = true)
        }
        // Cleared only after the error is built, so the next failure starts with no leftover draw
        // errors.
        errorMap.clear()
    }
}
