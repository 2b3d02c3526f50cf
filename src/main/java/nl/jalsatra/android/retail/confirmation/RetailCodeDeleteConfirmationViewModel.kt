/*
 * Exposes two Unit single-event streams, one to signal confirmation and one to signal
 * cancellation, on top of the tracking behaviour inherited from TrackingViewModel.
 */
package nl.jalsatra.android.retail.confirmation

import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class RetailCodeDeleteConfirmationViewModel(
    analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {

    val confirmEvent = SingleEventLiveData<Unit>()
    val cancelEvent = SingleEventLiveData<Unit>()
}
