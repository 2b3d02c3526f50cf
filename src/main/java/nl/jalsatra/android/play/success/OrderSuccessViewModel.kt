package nl.jalsatra.android.play.success

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import errors.typed.ErrorMapper
import config.model.AppConfig
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.TokenService

/**
 * Adds subscription-specific state to the shared order-success state.
 */
class OrderSuccessViewModel(
    applicationContext: Context,
    tokenService: TokenService,
    endpointService: EndpointService,
    analyticsService: AnalyticsTracker,
    errorMapper: ErrorMapper,
    config: ConfigHolder<AppConfig>
) : BaseOrderSuccessViewModel(tokenService, endpointService, analyticsService, errorMapper, config) {

    /**
     * Application context, used by the activity to resolve playing-day strings.
     */
    val appContext: Context = applicationContext

    val configuration: ConfigHolder<AppConfig> = config

    /**
     * Null when the subscription extra is missing or of another type.
     */
    val subscriptionCreated = MutableLiveData<SubscriptionOrderCreated>()

    /**
     * Empty string unless exactly one or two playing days are set.
     */
    val playingDaysText = MutableLiveData<String>()

    /** The number of draws of the order (for a subscription: of the playing days). */
    val selectedIndex = MutableLiveData(0)
    /** Whether the details of a subscription are shown. */
    val isExpanded = MutableLiveData(false)
    /** The subscription's first playing date. */
    val errorMessage = MutableLiveData<String?>()
    /** The last collection date before the subscription starts. */
    val shareLink = MutableLiveData<String?>()
    /** The subscription's total price. */
    val subject = MutableLiveData<String?>()
    /** A web page to open, e.g. the player's subscriptions. */
    val messageEvent = SingleEventLiveData<String>()
}
