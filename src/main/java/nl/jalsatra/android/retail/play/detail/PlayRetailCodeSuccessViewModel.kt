package nl.jalsatra.android.retail.play.detail

import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/** The confirmation that a shop code was saved. */
class PlayRetailCodeSuccessViewModel(analyticsService: AnalyticsTracker) : TrackingViewModel(analyticsService, 0) {
    /** Fires when the player asks for the saved codes. */
    val showCodesEvent = SingleEventLiveData<Unit>()
}
