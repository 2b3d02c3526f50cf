package nl.jalsatra.android.user.account

import android.webkit.URLUtil
import app.extensions.Browser
import menu.MenuItemView
import nl.jalsatra.android.core.api.account.MenuItem

/**
 * A click on a CMS menu entry: the app's own pages open in the app; any other link opens on the
 * web, with a one-time login token when the entry asks for the session.
 */
class MenuItemClickListener(private val menuItem: MenuItem, private val fragment: AccountFragment, private val view: MenuItemView) : () -> Unit {
    override fun invoke() {
        val context = view.context
        val model = fragment.profilePhotoViewModel
        when {
            fragment.isMenuItemUrl(context, menuItem.url) -> fragment.onMenuItemClicked(menuItem, context)
            menuItem.authentication == MenuItem.Authentication.Required || menuItem.authentication == MenuItem.Authentication.Optional -> {
                model.trackEvent(menuItem.name)
                model.openUrl(context, menuItem.url, menuItem.authentication == MenuItem.Authentication.Optional, menuItem.presentation == MenuItem.Presentation.InApp)
            }
            URLUtil.isNetworkUrl(menuItem.url) -> {
                model.trackEvent(menuItem.name)
                Browser.open(context, menuItem.url, menuItem.presentation == MenuItem.Presentation.InApp)
            }
        }
    }
}
