/*
 * Confirmation step after a PIN is set. It reads the PIN and a show flag from its arguments and
 * reports the PIN to the hosting PinHostActivity. This happens when the button is pressed, or
 * straight away in onViewCreated when show is false.
 */
package nl.jalsatra.android.user.success

import android.os.Bundle
import android.view.View
import app.databinding.FragmentFingerprintBinding
import app.glide.BaseBindingFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.pin.PinHostActivity

/** The PIN is set: the login ends when the player goes on (or at once when show is false). */
class PinSuccessFragment : BaseBindingFragment<FragmentFingerprintBinding>() {

    override val layoutId = R.layout.fragment_fingerprint

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pin = requireArguments().getString(PIN)
        binding.toolbarLayout.setTitle(getString(R.string.pin_entry_title_success))
        binding.messageText.setText(R.string.pin_entry_title_success)
        binding.enableButton.setText(R.string.forgot_password_close)
        // Because of the safe cast, nothing happens if the host does not implement
        // PinHostActivity.
        binding.enableButton.setOnClickListener { (activity as? PinHostActivity)?.onPinResult(pin, false) }
        if (!requireArguments().getBoolean(SHOW)) (activity as? PinHostActivity)?.onPinResult(pin, false)
    }

    companion object {
        private const val PIN = "pin"
        private const val SHOW = "show"

        /**
         * Use this factory, because onViewCreated requires the arguments it sets.
         */
        fun newInstance(pin: String?, show: Boolean) = PinSuccessFragment().apply {
            arguments = Bundle().apply { putString(PIN, pin); putBoolean(SHOW, show) }
        }
    }
}
