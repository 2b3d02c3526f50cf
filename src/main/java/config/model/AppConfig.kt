/*
 * Plain data classes that hold the parsed app config: API settings, app info, links, features and
 * draw schedules. The nullable fields are ones a config may leave out.
 */
package config.model

import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.config.Game

/**
 * The app config that the CMS serves per app version (and that assets/config.json bundles).
 */
data class AppConfig(
    val api: ApiConfig,
    val app: AppInfo,
    val game: Game,
    val links: Links,
    val features: Features
)

data class ApiConfig(val endpoint: Endpoint?, val contentMaxAge: Int) {
    /**
     * Same five names in the same order as the Environment enum.
     */
    enum class Endpoint { Development, Acceptance, Test, PreProduction, Production }
}

/**
 * A null requiredUpdate means the config asks for no update.
 */
data class AppInfo(val requiredUpdate: RequiredUpdate?)

data class Links(
    val appDownload: String,
    val consciousPlay: String,
    val customerService: String,
    val disclaimer: String,
    val mySubscriptions: String,
    val registration: String,
    val storeLocator: String
)

data class Features(
    val appFeature: Feature,
    val purchase: Feature,
    val myTickets: Feature,
    val ticketScanFeature: Feature,
    val walletUpgrade: Feature?,
    val retailCodeFeature: SimpleFeatureFlag?,
    val myTicketsSimplifiedFeature: SimpleFeatureFlag?,
    val multiFactorAuthentication: SimpleFeatureFlag?,
    val auth0Registration: SimpleFeatureFlag?,
    val auth0Login: Auth0Login?,
    val ageVerification: AgeVerification?
) {
    /** The same features with the app feature on (used when maintenance is to be ignored). */
    fun ignoreAppFeature(): Features = copy(appFeature = appFeature.copy(disabled = false))
}

data class Auth0Login(val enabled: Boolean?, val enabledViaOps: Boolean?) {
    /**
     * Null counts as false, so only an explicit true enables it through ops.
     */
    val isAuth0EnabledViaOps: Boolean get() = enabledViaOps == true
    /**
     * Either flag is enough: enabled = null with enabledViaOps = true gives true, and both null
     * gives false.
     */
    fun isAuth0Enabled(): Boolean = enabled == true || isAuth0EnabledViaOps
}

data class AgeVerification(val mandatory: Boolean)

/**
 * The count fields are nullable, while the three play flags must always be present.
 */
data class DrawSchedule(
    val rollover: Rollover?,
    val preselectedDrawOption: DrawOption?,
    val preselectedDraws: Int?,
    val fixedDraws: Int?,
    val playMultipleDraws: Boolean,
    val playSubscriptionDraws: Boolean,
    val playFixedDraws: Boolean
)

/**
 * Unknown gives a value for options the app does not know.
 */
enum class DrawOption { Unknown, Once, Fixed, Multiple, Subscription }
