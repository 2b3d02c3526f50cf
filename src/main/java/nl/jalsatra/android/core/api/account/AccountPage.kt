package nl.jalsatra.android.core.api.account

/**
 * The account page's menu, as the CMS serves it (and assets/account_page.json bundles).
 */
class AccountPage(val items: Array<MenuItem>)

class MenuItem(
    val name: String,
    val url: String = "",
    val authentication: Authentication?,
    val presentation: Presentation?,
    val displayItem: DisplayItem?,
    val hideItem: HideItem?
) {
    enum class Authentication { None, Optional, Required }
    enum class Presentation { InApp, External }
    enum class DisplayItem { Always, LoggedIn, LoggedOut }
    enum class HideItem { None, Lite, Full }
}
