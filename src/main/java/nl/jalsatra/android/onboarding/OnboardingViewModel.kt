/*
 * Turns jackpot information from the draw API into four LiveData values for onboarding: whether
 * the jackpot is empty, its amount, a millions text and the formatted draw date. The three jackpot
 * values share one getJackpotInformation chain, and the draw date uses a second call. Each value
 * has its own error handling, and the amount-based ones fall back to the configured minimal
 * jackpot.
 */
package nl.jalsatra.android.onboarding

import android.content.Context
import androidx.lifecycle.LiveData
import app.data.ConfigHolder
import app.repository.DrawRepository
import app.extensions.toLiveData
import app.format.ElapsedTime
import app.format.FormatUtils.fullDateLongFormat
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.FeatureManager
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.delotto.eurojackpot.R
import org.threeten.bp.OffsetDateTime

class OnboardingViewModel(
        context: Context,
        val config: ConfigHolder<AppConfig>,
        drawRepository: DrawRepository,
        val preferenceService: ApiClient,
        featureService: FeatureManager,
        analyticsService: AnalyticsTracker
) : TrackingViewModel(analyticsService, 0) {

    val jackpotFeatureEnabled = featureService.jackpotFeatureEnabled

    val isJackpotEmpty: LiveData<Boolean>

    val jackpotAmount: LiveData<ElapsedTime>

    val jackpotText: LiveData<String>

    val drawDateText: LiveData<String>

    init {
        val api = drawRepository.api
        val jackpotAmountGross = api.getJackpotInformation()
                .map(JACKPOT_AMOUNT_MAPPER)
        val drawDateTime = api.getJackpotInformation()
                .map(DRAW_DATE_MAPPER)

        // A missing gross amount was already mapped to 0 and an error becomes 0 here, so both give
        // true.
        isJackpotEmpty = jackpotAmountGross
                .onErrorReturn { 0L }
                .map(IS_JACKPOT_EMPTY_MAPPER)
                .toLiveData()

        // Non-positive amounts, including a missing one, are replaced by the configured minimal
        // jackpot, so this value never shows zero from the API.
        jackpotAmount = jackpotAmountGross
                .onErrorReturn { config.value.game.minimalJackpot }
                .map { if (it > 0) ElapsedTime(it) else ElapsedTime(config.value.game.minimalJackpot) }
                .toLiveData()

        // Unlike jackpotAmount, a zero or missing amount is not replaced here, so 0 is formatted
        // as "0".
        jackpotText = jackpotAmountGross
                .onErrorReturn { config.value.game.minimalJackpot }
                .map(CurrencyMillionsFormatter(context))
                .toLiveData()

        // No onErrorReturn here, so an API error, or a null drawDateTime making DRAW_DATE_MAPPER
        // throw, reaches toLiveData as an error.
        drawDateText = drawDateTime
                .map(DRAW_DATE_FORMATTER)
                .toLiveData()
    }

    private companion object {

        val IS_JACKPOT_EMPTY_MAPPER: (Long) -> Boolean = { it <= 0 }

        private val JACKPOT_AMOUNT_MAPPER: (JackpotInformation) -> Long = { it.jackpotAmountGross ?: 0L }

        private val DRAW_DATE_MAPPER: (JackpotInformation) -> OffsetDateTime = { it.drawDateTime!! }

        private val DRAW_DATE_FORMATTER: (OffsetDateTime) -> String = { it.format(fullDateLongFormat) }
    }

    private class CurrencyMillionsFormatter(
            private val context: Context
    ) : (Long) -> String {

        override fun invoke(jackpotAmount: Long): String {
            // Integer division truncates, e.g. 1_250_000_000 becomes "12" and anything below
            // 100_000_000 becomes "0".
            return context.getString(R.string.currency_millions, (jackpotAmount / 100_000_000).toString())
        }
    }
}
