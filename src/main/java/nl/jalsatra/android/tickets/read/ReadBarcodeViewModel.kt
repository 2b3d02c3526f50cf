/*
 * Holds the barcode reading screen's state as LiveData fields; ReadBarcodeErrorHandler uses its
 * errorMapper and writes its error field.
 */
package nl.jalsatra.android.tickets.read

import androidx.lifecycle.MutableLiveData
import errors.typed.ErrorMapper
import errors.typed.TypedErrorInfo
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker
import app.tracking.SessionService

class ReadBarcodeViewModel(
    analyticsService: AnalyticsTracker,
    sessionService: SessionService,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService, 0) {
    /**
     * Both flags start at false, while error and orderResult hold no value until first set.
     */
    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }

    val submitting = MutableLiveData<Boolean>().apply {
        value = false
    }

    val error = MutableLiveData<Error>()

    val orderResult = MutableLiveData<ProductOrderResults>()

    /**
     * These aliases return the same objects as loading and productOrderRepository, not copies.
     */
    val isLoading get() = loading
    val repository get() = productOrderRepository

    /** Set once a login for the barcode check has been started (or was not needed). */
    val loginStarted = MutableLiveData<Boolean>()

    /**
     * Read once at construction, so these do not follow later login or registration changes.
     */
    val isLoggedIn = sessionService.isLoggedIn()
    val isRegistered = sessionService.isRegistered()

    val navigationEvents = SingleEventLiveData<Unit?>()

    val dialogEvents = SingleEventLiveData<Unit?>()

    val toastEvents = SingleEventLiveData<Unit?>()

    /**
     * Known typed error with kind UnknownBarcode; ReadBarcodeErrorHandler maps it in place of 409
     * responses.
     */
    class UnknownBarcodeException : Throwable("Unknown barcode"), TypedErrorInfo.Known {
        override val errorKind get() = TypedErrorInfo.ErrorKind.UnknownBarcode
    }
}
