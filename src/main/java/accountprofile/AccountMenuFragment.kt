/*
 * Routes account menu items whose URL contains the QR-codes string resource to a QR codes screen,
 * and hands every other URL to the base account fragment. isMenuItemUrl and onMenuItemClicked use
 * the same substring test, so a change to one must be made in the other too.
 */
package accountprofile

import android.content.Context
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.user.account.AccountFragment
import qrcodes.MyQrCodesFragment

class AccountMenuFragment : AccountFragment() {
    override fun isMenuItemUrl(context: Context, url: String): Boolean {
        return when {
            url.contains(context.getString(R.string.menu_item_my_qr_codes)) -> true
            else -> super.isMenuItemUrl(context, url)
        }
    }

    override fun onMenuItemClicked(menuItem: MenuItem, context: Context) {
        when {
            menuItem.url.contains(requireContext().getString(R.string.menu_item_my_qr_codes)) -> {
                (activity as? HomeActivity)?.let { activity ->
                    profilePhotoViewModel.trackEvent(menuItem.name)
                    val fragment = MyQrCodesFragment()
                    activity.showFragment(fragment, 1)
                }
            }
            else -> super.onMenuItemClicked(menuItem, context)
        }
    }
}
