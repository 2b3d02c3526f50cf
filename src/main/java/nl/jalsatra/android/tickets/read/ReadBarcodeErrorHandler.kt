/*
 * Callback that posts read errors to the view model's error LiveData. Any 409 response, whether a
 * retrofit HttpException or an ErrorBodyAndStatus, is replaced with the mapped
 * UnknownBarcodeException, and every other error is posted as mapped.
 */
package nl.jalsatra.android.tickets.read

import app.models.ErrorBodyAndStatus
import retrofit2.HttpException as ApiHttpException

class ReadBarcodeErrorHandler(val viewModel: ReadBarcodeViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val error = viewModel.errorMapper.toError(throwable)
        val defaultDialog = viewModel.error

        // The check runs on the mapped error's throwable, not on the raw input.
        val cause = error.throwable
        if (cause !is ApiHttpException || cause.code() != 409) {
            if (cause !is ErrorBodyAndStatus) {
                defaultDialog.value = error
                return
            }
            if (cause.responseCode != 409) {
                defaultDialog.value = error
                return
            }
        }
        // A 409 response is reported as an unknown barcode
        defaultDialog.value = viewModel.errorMapper.toError(ReadBarcodeViewModel.UnknownBarcodeException())
    }
}
