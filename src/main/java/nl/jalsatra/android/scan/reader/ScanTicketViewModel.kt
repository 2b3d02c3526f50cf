package nl.jalsatra.android.scan.reader

import androidx.lifecycle.MutableLiveData
import app.models.ErrorBodyAndStatus
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import errors.typed.TypedErrorInfo
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel

/**
 * The scanner: takes the barcodes the camera reads, one at a time, adds the ticket to the user's
 * tickets and reports its results (or why it failed).
 */
class ScanTicketViewModel(
    analyticsService: AnalyticsTracker,
    val sessionService: SessionService,
    val productOrderRepository: ProductOrderRepository,
    val config: ConfigHolder<AppConfig>,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService, 0) {

    /** The scan feature of the config; the maintenance view shows while it is disabled. */
    val feature = MutableLiveData<Feature>(config.current().features.ticketScanFeature)

    /** A user with an account who is logged out logs in first (as the scan buttons require). */
    val loginRequired: Boolean get() = !sessionService.isLoggedIn() && sessionService.hasSession

    /** True from a barcode read until the back end has answered. */
    val checking = MutableLiveData(false)
    val result = SingleEventLiveData<ProductOrderResults>()
    val error = MutableLiveData<Error?>()

    /**
     * A barcode read while a previous one is checked, or while an error is shown, is ignored.
     * Paper tickets carry 37 or 57 digits; anything else is an invalid barcode.
     */
    fun onBarcode(barcode: String) {
        if (checking.value == true || error.value != null || feature.value?.disabled == true) return
        if (!isTicketBarcode(barcode)) {
            fail(errorMapper.mapError(InvalidBarcodeException()))
            return
        }
        checking.value = true
        disposables.add(
            productOrderRepository.addTicket(barcode)
                .doFinally { checking.value = false }
                .subscribeBy(
                    onSuccess = {
                        trackScreen(AnalyticsTracker.Screen.ScanTicketSuccessScreen)
                        result.value = it
                    },
                    onError = {
                        fail(errorMapper.mapError(if (isUnknownBarcode(it)) ReadBarcodeViewModel.UnknownBarcodeException() else it))
                    }
                )
        )
    }

    /** Lets the scanner read the next barcode. */
    fun dismissError() {
        error.value = null
    }

    private fun fail(mapped: Error) {
        trackScreen(AnalyticsTracker.Screen.ScanTicketFailedScreen)
        error.value = mapped
    }

    class InvalidBarcodeException : Throwable("Invalid barcode"), TypedErrorInfo.Known {
        override val errorKind get() = TypedErrorInfo.ErrorKind.InvalidBarcode
    }

    companion object {
        fun isTicketBarcode(barcode: String) = (barcode.length == 37 || barcode.length == 57) && barcode.all { it in '0'..'9' }

        /** The back end answers 409 for a barcode of no ticket it knows. */
        fun isUnknownBarcode(throwable: Throwable) = (throwable as? ErrorBodyAndStatus)?.statusCode == 409
    }
}
