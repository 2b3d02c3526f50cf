/*
 * Passes the entered PIN and false to the PIN host activity's showPinResult, skipping the call
 * when the fragment has no PinHostActivity.
 */
package yo

import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.pin.PinHostActivity

class ShowPinResultRunnable(private val pinFragment: PinEntryFragment, private val result: PinEntryViewModel.PinEvent) :
    Runnable {
    override fun run() {
        (pinFragment.activity as? PinHostActivity)?.showPinResult((result as PinEntryViewModel.PinEvent.PinEnteredEvent).pin, false)
    }
}
