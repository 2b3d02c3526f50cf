/*
 * Holds the explanation shown by a home page block and a one-shot close event for its view, with
 * no logic of its own beyond the tracking base class.
 */
package nl.jalsatra.android.home.block

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class HomeBlockExplanationViewModel(
    analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {

    val explanation = MutableLiveData<HomePageExplanation>()

    val closeEvent = SingleEventLiveData<Unit>()
}
