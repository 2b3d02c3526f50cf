/*
 * Base for the scan-ticket login screen: it binds ScanTicketLoginViewModel, hides the support
 * action bar and turns view model events into actions. Every startScan emission launches the
 * wrapper activity through scanLauncher, whose result goes to ActivityResultHandler. Every cancel
 * emission finishes the activity. A selected fake ticket launches the scan at once, with a
 * mandatory message.
 */
package scanlogin

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseScanTicketLoginBinding
import util.setTrackedClickListener
import app.glide.BaseBindingActivity
import app.misc.ActivityResultHandler
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import navigation.NavigationClickListener

abstract class ScanTicketLoginActivity : BaseBindingActivity<BaseScanTicketLoginBinding>() {

    override val layoutId = R.layout.activity_scan_ticket_login

    protected val viewModel: ScanTicketLoginViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ScanTicketLoginViewModel::class.java)
    }

    /**
     * Registered in a field initializer, which runs before the activity starts, as the Activity
     * Result API requires.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 4)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.hide()

        binding.toolbarInclude.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 2))

        viewModel.startScan.observe(this) {
            scanLauncher.launch(FragmentWrapperActivity.IntentFactory.createIntent(this, 1))
        }
        if (viewModel.fakeTicket.hasSelectedFakeTicket) {
            scanLauncher.launch(
                FragmentWrapperActivity.IntentFactory.createIntent(
                    this,
                    1,
                    message = getString(R.string.scan_ticket_login_mandatory_message)
                )
            )
        }

        viewModel.cancel.observe(this) { finish() }

        // Writing null is enough, because setting a value notifies observers whatever it is: login
        // triggers a scan and cancel finishes.
        binding.loginBtn.setTrackedClickListener({ viewModel.startScan.value = null }, viewModel)
        binding.cancelBtn.setTrackedClickListener({ viewModel.cancel.value = null }, viewModel)
    }
}
