/*
 * Holds the display state of a ticket detail footer: the loading, visible, error and empty flags
 * start as false, true, false and false, and single-shot event streams carry order, copy, share
 * and message actions to the view. showQuantityMessage picks the plural string for the given
 * count, sends it as a button-click tracking event, and then emits the held order.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.ProductOrderOverview

class TicketDetailFooterViewModel(
    val isScanned: Boolean, val order: ProductOrderOverview?, analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isVisible = MutableLiveData<Boolean>().apply { value = true }
    val isError = MutableLiveData<Boolean>().apply { value = false }
    val isEmpty = MutableLiveData<Boolean>().apply { value = false }
    val orderEvents = SingleEventLiveData<ProductOrderOverview>()
    val copyEvents = SingleEventLiveData<Unit?>()
    val shareEvents = SingleEventLiveData<Unit?>()
    val messageEvents = SingleEventLiveData<Unit?>()

    fun showQuantityMessage(context: Context, size: Int) {
        val message = context.resources.getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, size)
        trackButtonClick(AnalyticsTracker.ViewInfo(2, message))
        // The order is emitted even when it is null, so observers of orderEvents must handle a
        // null value.
        orderEvents.value = order
    }

}
