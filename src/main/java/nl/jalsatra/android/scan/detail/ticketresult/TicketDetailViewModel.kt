/*
 * Exposes the fields of a ticket order for the detail screen. Setting orderState is the single
 * input: title, subtitle, drawDate and amount are each derived from it through mapLiveData and a
 * selector, so none of them has a value until an order is set. The remaining members are event
 * streams, flags and a config-backed disclaimer source that the binding reads directly.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import androidx.lifecycle.MutableLiveData
import app.drawresults.ProductOrderCountSelector
import app.drawresults.ProductOrderDetailSelector
import app.drawresults.ProductOrderFieldSelector
import app.drawresults.SelectedNumberRowMapper
import app.extensions.mapLiveData
import app.repository.DrawResultChecker
import app.tracking.AnalyticsTracker
import app.tracking.FeatureManager
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.ProductOrderOverview

class TicketDetailViewModel(
    val resultCacheRepository: DrawResultChecker,
    val analyticsService: AnalyticsTracker,
    featureService: FeatureManager,
    val config: ConfigHolder<AppConfig>
) : TrackingViewModel(analyticsService, 0) {

    val orderState = MutableLiveData<ProductOrderOverview>()
    val title = orderState.mapLiveData(ProductOrderCountSelector)
    val subtitle = orderState.mapLiveData(ProductOrderFieldSelector)
    val drawDate = orderState.mapLiveData(SelectedNumberRowMapper)
    val amount = orderState.mapLiveData(ProductOrderDetailSelector)
    val errorEvents = SingleEventLiveData<Boolean>()
    /**
     * Read once when the view model is built, so it is whatever featureEnabled object the feature
     * service holds at that moment.
     */
    val isFeatureEnabled = featureService.featureEnabled
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    /** The binding's gold layout closes the reveal; its info link opens the pool game details. */
    val closeEvents get() = errorEvents
    /**
     * Like closeEvents, this getter returns an existing stream: the very isLoading instance, so a
     * value written through either name is seen through both.
     */
    val showPouleGameDetails get() = isLoading
    val disclaimerRepository = DisclaimerSource(config)

    /** Where the ticket disclaimer comes from: the app config. */
    class DisclaimerSource(private val config: ConfigHolder<AppConfig>) {
        // Calls config.current() on each call, so the result follows whatever the holder returns
        // at that time.
        fun getTicketDisclaimer(): AppConfig = config.current()
    }

}
