/*
 * Holds the state for the game info overview screen. This covers a label chosen by a boolean flag,
 * loading and info-visibility flags, a feature flag, and disclaimer text built from config. Link
 * taps go to linkClicks as single events carrying the link.
 */
package nl.jalsatra.android.gameinfo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import config.ConfigProvider
import config.model.AppConfig
import lifecycleutil.LiveDataTransformations
import app.ui.binding.SingleEventLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.tracking.AnalyticsTracker
import services.FeatureService

class GameInfoOverviewViewModel(context: Context, analyticsService: AnalyticsTracker, featureService: FeatureService, val config: ConfigProvider<AppConfig>) : TrackingViewModel(analyticsService, 0) {

    val linkClicks = SingleEventLiveData<String>()
    val isTotalValueLiveData = MutableLiveData<Boolean>().apply { value = true }
    val totalValueLabel = LiveDataTransformations.map(isTotalValueLiveData) {
        // True gives the total-value string and false the total-chance string. The flag starts
        // true.
        if (it) context.getString(R.string.game_info_overview_total_value) else context.getString(R.string.content_description_tutorial_total_chance)
    }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /** Whether the info text is open (its button toggles it). */
    val infoVisible = MutableLiveData<Boolean>().apply { value = false }
    val featureEnabled = featureService.isEnabled

    /**
     * Built once at construction from two config fields joined by one space.
     */
    val disclaimerText = "${config.value.game.disclaimer} ${config.value.game.gamblingTax}"
    val disclaimerLink = config.value.links.disclaimer
    /**
     * The first argument is ignored; only the link is emitted.
     */
    val linkHandler: (String, String) -> Unit = { _, link -> linkClicks.value = link }
}
