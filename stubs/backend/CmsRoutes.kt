// The stand-in's CMS: app config, home and account pages, actions and emergency banners, served from
// state.cms (tests change them there, e.g. Cms.config(backend)["features"]).
package backend

/** Typed access to the CMS items that the stand-in keeps. */
object Cms {
    const val CONFIG = "config"
    const val HOME = "homepage"
    const val HOME_PLAYSTORE = "homepage_playstore"
    const val ACCOUNT = "accountpage"
    const val ACTIONS = "actions"
    const val EMERGENCY = "emergency"

    @Suppress("UNCHECKED_CAST")
    fun config(backend: Backend): Json = backend.state.cms[CONFIG] as Json

    @Suppress("UNCHECKED_CAST")
    fun section(backend: Backend, name: String): Json = config(backend)[name] as Json

    /** Sets a feature of the app config, e.g. feature(b, "appFeature", disabled = true, title = "..."). */
    fun feature(backend: Backend, name: String, disabled: Boolean, title: String? = null, message: String? = null) {
        section(backend, "features")[name] = mutableMapOf("disabled" to disabled, "title" to title, "message" to message)
    }

    /** The app config that the stand-in starts with: one game, all features on. */
    fun defaultConfig(): Json = mutableMapOf(
        "api" to mutableMapOf("endpoint" to "Production", "contentMaxAge" to 600),
        "app" to mutableMapOf<String, Any?>("requiredUpdate" to null),
        "game" to mutableMapOf(
            "homeEntry1" to mutableMapOf("ticketAmount" to 2, "totalPrice" to 500),
            "homeEntry2" to mutableMapOf("ticketAmount" to 4, "totalPrice" to 1000),
            "homeEntry3" to mutableMapOf("ticketAmount" to 8, "totalPrice" to 2000),
            "drawResultsInterval" to 60,
            "ticketPrice" to 250,
            "minimalJackpot" to 1_000_000_000L,
            "defaultTicketAmount" to 2,
            "maxTicketsPerOrder" to 20,
            "maxTicketsPerOrderRetail" to 10,
            "maxDrawsPerOrderRetail" to 8,
            "weeksOption1" to 4,
            "weeksOption2" to 8,
            "maxDraws" to 8,
            "countdownInterval" to 1,
            "walletDepositOptions" to mutableListOf(1000, 2000, 5000),
            "disclaimer" to "Speel bewust. 18+",
            "poolGameDisclaimer" to "Deelnemen aan een poule is voor eigen risico.",
            "gamblingTax" to "Over prijzen boven 449 euro wordt kansspelbelasting ingehouden.",
            "license" to "Vergunning verleend door de Kansspelautoriteit.",
            "maxAmountPerOrder" to 10_000L,
            "vouchersEnabled" to true,
            "draws" to mutableMapOf(
                "rollover" to null,
                "preselectedDrawOption" to "Once",
                "preselectedDraws" to 2,
                "fixedDraws" to 5,
                "playMultipleDraws" to true,
                "playSubscriptionDraws" to true,
                "playFixedDraws" to true
            )
        ),
        "links" to mutableMapOf(
            "appDownload" to "https://www.web.example/app",
            "consciousPlay" to "https://www.web.example/bewust-spelen",
            "customerService" to "https://www.web.example/klantenservice",
            "disclaimer" to "https://www.web.example/disclaimer",
            "mySubscriptions" to "https://www.web.example/abonnementen",
            "registration" to "https://www.web.example/registreren",
            "storeLocator" to "https://www.web.example/verkooppunten"
        ),
        "features" to mutableMapOf<String, Any?>(
            "appFeature" to mutableMapOf("disabled" to false),
            "purchase" to mutableMapOf("disabled" to false),
            "myTickets" to mutableMapOf("disabled" to false),
            "ticketScanFeature" to mutableMapOf("disabled" to false),
            "walletUpgrade" to mutableMapOf("disabled" to false),
            "retailCodeFeature" to mutableMapOf("disabled" to false),
            "myTicketsSimplifiedFeature" to mutableMapOf("disabled" to true),
            "multiFactorAuthentication" to mutableMapOf("disabled" to false),
            "auth0Registration" to mutableMapOf("disabled" to true),
            "auth0Login" to mutableMapOf("enabled" to false, "enabledViaOps" to false),
            "ageVerification" to mutableMapOf("mandatory" to true)
        )
    )
}

fun Backend.cmsRoutes() {
    state.cms[Cms.CONFIG] = Cms.defaultConfig()
    state.cms[Cms.HOME] = cmsHomePage()
    state.cms[Cms.HOME_PLAYSTORE] = cmsHomePage()
    state.cms[Cms.ACCOUNT] = cmsAccountPage()
    state.cms[Cms.ACTIONS] = mutableListOf<Json>()
    state.cms[Cms.EMERGENCY] = mutableMapOf("messages" to mutableListOf<Json>())

    // The config is served for every app version; the version asked for is kept with the call.
    get("/apps-api/api/ejp/appconfig/android/{version}") { state.cms[Cms.CONFIG] }
    get("/apps-api/api/external/items/homepageejp_v2") { state.cms[Cms.HOME] }
    get("/apps-api/api/external/items/playstorehomepageejp_v2") { state.cms[Cms.HOME_PLAYSTORE] }
    get("/apps-api/api/external/items/accountpageejp") { state.cms[Cms.ACCOUNT] }
    get("/apps-api/api/external/items/ActionContentEJP") { state.cms[Cms.ACTIONS] }
    get("/apps-api/api/ejp/appemergencybanners") { state.cms[Cms.EMERGENCY] }
}

private fun cmsHomePage(): Json = mutableMapOf(
    "buyButtonText" to "Speel mee",
    "popularChoiceText" to "Populaire keuze",
    "blocks" to mutableListOf<Json>()
)

private fun cmsAccountPage(): Json = mutableMapOf("items" to mutableListOf(
    mutableMapOf("name" to "Mijn abonnementen", "url" to "https://www.web.example/abonnementen", "authentication" to "Required", "presentation" to "InApp", "displayItem" to "LoggedIn", "hideItem" to "None"),
    mutableMapOf("name" to "Klantenservice", "url" to "https://www.web.example/klantenservice", "authentication" to "None", "presentation" to "External", "displayItem" to "Always", "hideItem" to "None")
))
