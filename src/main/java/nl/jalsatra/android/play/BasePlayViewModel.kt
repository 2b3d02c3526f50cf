package nl.jalsatra.android.play

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.format.FormatUtils
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.EndpointService
import app.tracking.HintService
import app.tracking.SessionService
import app.tracking.TokenService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * State of the play screen that does not depend on the tickets: the player's account check before
 * checkout, the draws on sale and when their sales close, and the tutorial flags.
 */
abstract class BasePlayViewModel(
    val config: ConfigHolder<AppConfig>,
    val sessionService: SessionService,
    val hintService: HintService,
    val analyticsService: AnalyticsTracker,
    tokenService: TokenService,
    endpointService: EndpointService,
    val appService: AppService,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    val sessionManager: SessionService get() = sessionService
    val analyticsTracker: AnalyticsTracker get() = analyticsService
    val tutorialPreferences: HintService get() = hintService
    val configuration = MutableLiveData(config.current())
    val gameName: String get() = analyticsService.productName

    /**
     * After the player account is fetched on checkout: false when the order may go to the overview,
     * true when the player must verify the age first; null when unknown (not logged in, failure).
     */
    val playerAccountFlag = MutableLiveData<Boolean?>()
    val checkoutEvent: LiveData<Boolean?> get() = playerAccountFlag

    fun resolvePlayerAccountFlag(): Boolean? = when {
        !sessionService.isLoggedIn() -> null
        else -> config.current().features.ageVerification?.mandatory == true &&
            sessionService.playerAccountDetails?.ageVerified != true
    }

    val draws = MutableLiveData<List<Draw>>()
    val gameInformation = MutableLiveData<GameInformation>()
    val loading = MutableLiveData(false)
    /** Set when the back end refused a purchase for a while: buying is possible again after it. */
    val purchaseBlockedUntil = MutableLiveData<ZonedDateTime?>()

    /** When the sales for the first draw on sale close: its draw time minus the close window. */
    val salesClosingTime: LiveData<ZonedDateTime?> = MediatorLiveData<ZonedDateTime?>().apply {
        val update = {
            val draw = draws.value?.firstOrNull()?.drawDateTime
            val window = gameInformation.value?.salesCloseWindow?.secondsBeforeDraw ?: 0
            value = draw?.atZoneSameInstant(ZoneId.systemDefault())?.minusSeconds(window.toLong())
        }
        addSource(draws) { update() }
        addSource(gameInformation) { update() }
    }
    val drawDate: LiveData<ZonedDateTime?> get() = salesClosingTime

    /** Play is possible when draws are on sale and no purchase block is running. */
    val playEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = !draws.value.isNullOrEmpty() && purchaseBlockedUntil.value == null }
        addSource(draws) { update() }
        addSource(purchaseBlockedUntil) { update() }
    }

    fun formatClosingTime(context: Context, millis: Long): String =
        context.getString(R.string.buy_warnings_sales_dialog_will_close, FormatUtils.formatDuration(millis))

    fun formatRemaining(context: Context, millis: Long): String = formatClosingTime(context, millis)

    fun formatWaitTime(context: Context, millis: Long): String =
        context.getString(R.string.play_purchase_blocked_wait, FormatUtils.formatDuration(millis))
}
