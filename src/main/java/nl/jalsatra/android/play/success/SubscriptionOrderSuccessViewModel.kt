/*
 * Holds the subscription success screen's state, which SubscriptionOrderSuccessActivity writes in
 * onCreate and which is read through LiveData. It also exposes the base class's message, which the
 * activity fills with the subscription id, as subscription, and hands out the injected
 * ProductOrderRepository as orderFactory.
 */
package nl.jalsatra.android.play.success

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigHolder
import errors.typed.ErrorMapper
import app.ui.binding.SingleEventLiveData
import config.model.AppConfig
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.TokenService

class SubscriptionOrderSuccessViewModel(
    applicationContext: Context,
    private val productOrderRepository: ProductOrderRepository,
    tokenService: TokenService,
    endpointService: EndpointService,
    analyticsService: AnalyticsTracker,
    errorMapper: ErrorMapper,
    config: ConfigHolder<AppConfig>
) : BaseSubscriptionOrderSuccessViewModel(tokenService, endpointService, analyticsService, errorMapper, config) {

    val appContext: Context = applicationContext

    val drawCount = MutableLiveData(0)

    /**
     * Starts empty, and the activity always overwrites it with the gaps or again an empty list, so
     * it is never null.
     */
    val playingDays = MutableLiveData<List<String>>(emptyList())

    val pendingEvents = SingleEventLiveData<Unit>()

    /** Builds a one-off order with the subscription's numbers. */
    val orderFactory: ProductOrderRepository get() = productOrderRepository

    /** The id of the subscription, once known. */
    val subscription: LiveData<String> get() = message

    val playingDaysText = MutableLiveData<String>()
}
