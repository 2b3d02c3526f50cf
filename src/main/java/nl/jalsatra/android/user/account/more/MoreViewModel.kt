package nl.jalsatra.android.user.account.more

import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.AppService
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** The More page: the app tour, the legal pages on the web and the app's version. */
class MoreViewModel(
    val apiClient: ApiClient,
    val configHolder: ConfigHolder<AppConfig>,
    analyticsTracker: AnalyticsTracker,
    val appService: AppService,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    /** The legal pages: the config's where it names them, else their pages on the web site. */
    class Links(config: AppConfig) {
        val participantRegulations = SITE + "deelnemersreglement"
        val licenseInfo = SITE + "vergunning"
        val privacyStatement = SITE + "privacy"
        val drawingProcedures = SITE + "trekkingsprocedure"
        val codeOfConduct = SITE + "gedragscode"
        val consciousPlay = config.links.consciousPlay
        val responsibleDisclosure = SITE + "responsible-disclosure"
        val disclaimer = config.links.disclaimer
        val aboutJalsaTra = SITE + "over-ons"
    }

    class Options(val links: Links)

    class Config(val options: Options)

    val config: Config get() = Config(Options(Links(configHolder.value)))

    val startOnboarding = SingleEventLiveData<Unit?>()

    private companion object {
        const val SITE = "https://www.web.example/"
    }
}
