/*
 * Screen that shows the age verification message. It binds to the activity-scoped
 * VerifyAgeViewModel, so it shares state with the other verification screens hosted by the same
 * activity.
 */
package verifyage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyAgeBaseBinding
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

/**
 * Fragment which shows the age verification message.
 */
class VerifyAgeMessageFragment : BaseBindingFragment<VerifyAgeBaseBinding>() {

    override val layoutId = R.layout.fragment_verify_age_message
    /**
     * Created lazily because requireActivity throws before the fragment is attached.
     */
    override val viewModel by lazy { ViewModelProvider(requireActivity(), appComponent.appViewModelFactory()).get(VerifyAgeViewModel::class.java) }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, so returning to it is counted again.
        viewModel.onScreenShown(AnalyticsTracker.Screen.IdinNotificationScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }
}
