/*
 * Offers biometric login for the PIN passed in the arguments. The enable button asks
 * FingerprintViewModel to enable it and then leaves, while the toolbar's navigation button leaves
 * without enabling. How it leaves depends on the mode argument: mode 2 closes the host activity
 * with RESULT_OK, and any other mode reports the PIN to the hosting PinHostActivity as a finished,
 * unexpired PIN step. Build it with newInstance, because onViewCreated reads its arguments with
 * requireArguments.
 */
package nl.jalsatra.android.user.fingerprint

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentFingerprintBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.pin.PinHostActivity

/**
 * Turns biometric login on for the PIN. Mode 1 follows choosing a PIN at login (the login then
 * ends), mode 2 comes from the settings (the screen closes with RESULT_OK).
 */
class FingerprintFragment : BaseBindingFragment<FragmentFingerprintBinding>() {

    /**
     * It is created on first use from the main thread only, so no locking is used.
     */
    private val fingerprintViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(FingerprintViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_fingerprint

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing PIN becomes an empty string.
        val pin = requireArguments().getString(PIN).orEmpty()
        binding.toolbarLayout.setTitle(getString(R.string.fingerprint_title))
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { done(pin) }
        binding.messageText.setText(R.string.fingerprint_message)
        binding.enableButton.setText(R.string.fingerprint_enable)
        binding.enableButton.setTrackedClickListener({
            fingerprintViewModel.enable(pin)
            done(pin)
        }, trackingViewModel)
        fingerprintViewModel.trackScreen(AnalyticsTracker.Screen.TouchIdActivateScreen)
    }

    private fun done(pin: String) {
        // A missing mode reads as 0 and so takes the host path; a host that is not a
        // PinHostActivity gets no call.
        if (requireArguments().getInt(MODE) == 2) {
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            (activity as? PinHostActivity)?.onPinResult(pin, false)
        }
    }

    companion object Factory {
        private const val PIN = "pin"
        private const val MODE = "mode"
        private const val LOGIN_TYPE = "login_type"

        fun newInstance(pin: String, mode: Int, loginType: Int) = FingerprintFragment().apply {
            arguments = Bundle().apply {
                putString(PIN, pin)
                putInt(MODE, mode)
                putInt(LOGIN_TYPE, loginType)
            }
        }
    }
}
