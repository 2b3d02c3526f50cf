/*
 * Shows the upgrade screen by binding the upgrade view model to the layout and, whenever its
 * dismissEvent emits a non-blank link, opening that link with Browser.
 */
package nl.jalsatra.android.upgrade

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingActivity
import app.databinding.TicketTitleBinding
import app.extensions.Browser
import nl.delotto.eurojackpot.R
import app.upgrade.UpgradeViewModel

class UpgradeActivity : BaseBindingActivity<TicketTitleBinding>() {

    val viewModel: Lazy<UpgradeViewModel> = lazy {
        ViewModelProvider(this, component().viewModelFactory()).get(UpgradeViewModel::class.java)
    }

    override val layoutId = R.layout.activity_upgrade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel.value
        viewModel.value.dismissEvent.observe(this, Observer { link ->
            if (!link.isNullOrBlank()) {
                Browser.open(this@UpgradeActivity, link, false)
            }
        })
    }
}
