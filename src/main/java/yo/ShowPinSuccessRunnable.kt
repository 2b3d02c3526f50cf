/*
 * Replaces the PIN host's fragment with a success screen for the PIN in a PinSuccessEvent, passing
 * true; nothing happens when the activity is not a PinHostActivity.
 */
package yo

import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.pin.PinHostActivity
import nl.jalsatra.android.user.success.PinSuccessFragment

class ShowPinSuccessRunnable(private val pinFragment: PinEntryFragment, private val result: PinEntryViewModel.PinEvent) :
    Runnable {
    override fun run() {
        (pinFragment.activity as? PinHostActivity)?.replaceFragment(
            PinSuccessFragment.newInstance((result as PinEntryViewModel.PinEvent.PinSuccessEvent).pin, true)
        )
    }
}
