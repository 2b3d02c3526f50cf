/*
 * Logs a failed draw request as a warning and publishes the mapped error through the view model's
 * errorData.
 */
package app.play

import timber.log.Timber

class DrawingErrorHandler(viewModel: DrawSelectionViewModel) : (Throwable) -> Unit {
    val repository: DrawSelectionViewModel = viewModel

    override fun invoke(t: Throwable) {
        Timber.w(t, "Unable to get drawing from API!")
        repository.errorData.value = repository.errorMapper.toError(t)
    }

}
