/*
 * Shows one CMS account menu entry: MenuItemView inflates its layout into itself, and setViewModel
 * fills it from a MenuItemViewModel.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AccountMenuItemViewBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.account.MenuItem

/** One entry of the account page's CMS menu. */
class MenuItemViewModel(val menuItem: MenuItem) {
    val title: String get() = menuItem.name
}

class MenuItemView(context: Context) : FrameLayout(context) {
    val binding: AccountMenuItemViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_menu_item_view, this, true)

    fun setViewModel(viewModel: MenuItemViewModel) {
        binding.titleText.text = viewModel.title
        // The title doubles as the content description, so screen readers announce the entry's
        // name.
        binding.root.contentDescription = viewModel.title
    }
}
