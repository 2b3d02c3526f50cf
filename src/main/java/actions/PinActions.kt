package actions

import android.content.DialogInterface
import changepassword.ChangePasswordFragment
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.pin.PinHostActivity
import yo.FinishActivityRunnable

/** The new PIN is set: the host ends the PIN step with it. */
typealias PinEnteredAction = yo.ShowPinResultRunnable

/** The new PIN is set and biometrics can stand in for it: offer them (mode 2 when type is 4). */
class PinSuccessAction(private val type: Int, private val fragment: PinEntryFragment, private val event: PinEntryViewModel.PinEvent, private val loginType: Int) : Runnable {
    override fun run() {
        val pin = (event as PinEntryViewModel.PinEvent.PinSuccessEvent).pin
        (fragment.activity as? PinHostActivity)?.showFragment(FingerprintFragment.newInstance(pin, if (type == 4) 2 else 1, loginType))
    }
}

/** Logged in to change the password: the form follows; after a PIN change the screen closes. */
class PinSuccessShownAction(private val fragment: PinEntryFragment, private val event: PinEntryViewModel.PinEvent) : Runnable {
    override fun run() {
        val pin = (event as PinEntryViewModel.PinEvent.PinSuccessEventShown).pin
        if (fragment.entryMode == PinEntryViewModel.EntryMode.LoginToChangePassword) {
            (fragment.activity as? PinHostActivity)?.showFragment(ChangePasswordFragment.newInstance(pin, true))
        } else {
            FinishActivityRunnable(fragment).run()
        }
    }
}

/** Clears the entered digits and lets the user type again. */
class ResetPinEntryAction(private val fragment: PinEntryFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        fragment.pinEntryViewModel.pin.value = null
        fragment.binding.pinEntry.text = ""
        fragment.binding.pinEntry.isEnabled = true
        fragment.binding.pinEntry.focus()
    }
}

/** The PIN was removed while turning biometrics on or changing the password: the flow ends. */
class BiometricsAttemptsExceededListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.finish()
    }
}

/** The PIN was removed while changing it: the flow ends; the next login needs the password. */
class ChangePinAttemptsExceededListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.finish()
    }
}
