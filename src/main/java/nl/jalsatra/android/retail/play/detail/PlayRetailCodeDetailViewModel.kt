/*
 * Holds the retail code screen's state as LiveData that the activity fills from the order and
 * observes to render. hasPbCode follows pbCode through NotBlankPredicate. The single-event fields
 * carry one-time actions: dismissing the tutorial, opening the enlarged QR and navigating after a
 * save. saveCode stores the tickets, draws, name and current QR bitmap as a RetailCode on the IO
 * dispatcher, then returns to the main thread to clear isLoading and fire navigation.
 */
package nl.jalsatra.android.retail.play.detail

import app.config.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.data.database.model.RetailCode
import org.threeten.bp.ZonedDateTime
import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigHolder
import errors.typed.ErrorMapper
import app.extensions.mapLiveData
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker
import app.tracking.DatabaseService
import app.tracking.HintService
import config.model.AppConfig

class PlayRetailCodeDetailViewModel(
    val hintService: HintService,
    val databaseService: DatabaseService,
    analyticsService : AnalyticsTracker,
    val config: ConfigHolder<AppConfig>,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {

    /**
     * A plain field that the activity's ticket-count click reads and flips; nothing observes it.
     */
    var isExpanded = false

    val pbCode : MutableLiveData<String> = MutableLiveData()
    /**
     * True once pbCode is non-blank, and false for null, empty or whitespace-only codes.
     */
    val hasPbCode : MediatorLiveData<Boolean> = pbCode.mapLiveData(NotBlankPredicate)
    val qrCodeBitmap : MutableLiveData<Bitmap?> = MutableLiveData()
    val errorLiveData : MutableLiveData<Error?> = MutableLiveData()
    val tickets  : MutableLiveData<ArrayList<OrderTicket>> = MutableLiveData<ArrayList<OrderTicket>>().apply { value = ArrayList() }
    val ticketCount : MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val numberOfDraws : MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val totalTicketCount : MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val ticketPriceText: MutableLiveData<String> = MutableLiveData()
    val totalPriceText: MutableLiveData<String> = MutableLiveData()
    val navigateToSuccess : SingleEventLiveData<Boolean> = SingleEventLiveData()
    val dismissOverlay: SingleEventLiveData<Unit> = SingleEventLiveData()
    val openQrCode = SingleEventLiveData<Pair<String, String>>()
    /**
     * Blocks a second save while one is being written.
     */
    val isLoading = MutableLiveData(false)
    val title : MutableLiveData<String> = MutableLiveData()

    /**
     * Keeps the code on the device with its tickets, draws and QR image, then navigates to the
     * confirmation. A blank name takes the screen's title.
     */
    fun saveCode(name: String) {
        val tickets = tickets.value.orEmpty()
        // Saving is ignored when there are no tickets or while a save is already running.
        if (tickets.isEmpty() || isLoading.value == true) return
        isLoading.value = true
        dismissOverlay.value = Unit
        // A name of only spaces trims to empty and falls back to the title. The ticket list is
        // copied, and the QR bitmap is whatever has arrived so far, possibly null.
        val code = RetailCode(0, name.trim().ifEmpty { title.value.orEmpty() }, ZonedDateTime.now(), numberOfDraws.value ?: 0,
            ArrayList(tickets), qrCodeBitmap.value, AppConstants.isPreparedBetEnabled)
        CoroutineScope(Dispatchers.IO).launch {
            databaseService.retailCodeDao.insert(code)
            // LiveData values are set on the main thread because setValue requires it.
            withContext(Dispatchers.Main) {
                isLoading.value = false
                navigateToSuccess.value = true
            }
        }
    }
}
