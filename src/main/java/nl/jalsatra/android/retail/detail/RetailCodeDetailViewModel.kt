/*
 * Holds the detail screen's state as LiveData that RetailCodeDetailActivity fills from its extras.
 * Load, rename and delete work is handed to coroutine helper classes that receive this view model
 * and the order id. Each call starts a fresh CoroutineScope: load runs on Dispatchers.IO, while
 * rename and remove run on Dispatchers.Main. rename and remove do nothing until orderId has a
 * value.
 */
package nl.jalsatra.android.retail.detail

import app.retail.qr.LoadQrCodeCoroutine
import app.retail.qr.RemoveCodeCoroutine
import app.retail.qr.UpdateCodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.extensions.mapLiveData
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker
import app.tracking.DatabaseService
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class RetailCodeDetailViewModel(
    val productOrderRepository: ProductOrderRepository,
    analyticsService: AnalyticsTracker,
    val databaseService: DatabaseService,
    val config: ConfigHolder<AppConfig>
) : TrackingViewModel(analyticsService, 0) {

    /**
     * State whether or not the tickets are expanded.
     */
    var ticketsExpanded = false

    val orderId = MutableLiveData<Long>()

    val orderDetails = orderId.mapLiveData { it != null }

    val qrBitmap = MutableLiveData<Bitmap>()

    /**
     * The ticket list and the counts start as an empty list and zeros, so bindings and observers
     * see non-null values before the activity fills them.
     */
    val tickets = MutableLiveData<ArrayList<OrderTicket>>().apply { value = ArrayList() }

    val ticketCount = MutableLiveData<Int>().apply { value = 0 }

    val drawCount = MutableLiveData<Int>().apply { value = 0 }

    val totalTickets = MutableLiveData<Int>().apply { value = 0 }

    val ticketPriceText = MutableLiveData<String>()

    val totalPriceText = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    val titleText = MutableLiveData<String>()

    val resultEvent = SingleEventLiveData<Boolean>()

    val finishEvent = SingleEventLiveData<Boolean>()

    val openQrEvent = SingleEventLiveData<Pair<String, Long>>()

    /** Shows the saved QR image (or prepares the order again when none was kept). */
    fun load(id: Long) {
        // The ticket list and draw count are captured as they are at the moment load is called.
        CoroutineScope(Dispatchers.IO).launch { LoadQrCodeCoroutine(this@RetailCodeDetailViewModel, id, tickets.value, drawCount.value).load() }
    }

    /** Gives the code a new name. */
    fun rename(title: String) {
        // The title is shown right away, before the update coroutine runs.
        val id = orderId.value ?: return
        if (title.isBlank()) return
        titleText.value = title
        CoroutineScope(Dispatchers.Main).launch { UpdateCodeCoroutine(this@RetailCodeDetailViewModel, id, title).update() }
    }

    /** Deletes the code; finishEvent reports the outcome. */
    fun remove() {
        val id = orderId.value ?: return
        CoroutineScope(Dispatchers.Main).launch { RemoveCodeCoroutine(this@RetailCodeDetailViewModel, id).remove() }
    }
}
