/*
 * Holds the state of a ticket result disclaimer: the ticket config and the winner and published
 * flags are fixed at construction, isChecked starts false, and acceptEvents delivers one-shot
 * acceptance signals.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class TicketResultDisclaimerViewModel(
    val ticket: AppConfig?, val isWinner: Boolean, val isPublished: Boolean, analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {

    val isChecked = MutableLiveData<Boolean>().apply { value = false }
    val acceptEvents = SingleEventLiveData<Boolean?>()

}
