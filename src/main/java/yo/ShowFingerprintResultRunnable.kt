/*
 * Opens a fingerprint screen in the PIN host activity, passing the fingerprint event's PIN, a mode
 * taken from the request code, and the attempt count.
 */
package yo

import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.pin.PinHostActivity

class ShowFingerprintResultRunnable(
    private val requestCode: Int,
    private val pinFragment: PinEntryFragment,
    private val result: PinEntryViewModel.PinEvent,
    private val attempts: Int
) : Runnable {
    override fun run() {
        // Request code 4 selects mode 2; any other code gives mode 1.
        val mode = if (requestCode != 4) 1 else 2
        (pinFragment.activity as? PinHostActivity)?.replaceFragment(
            FingerprintFragment.newInstance((result as PinEntryViewModel.PinEvent.FingerprintEvent).pin, mode, attempts)
        )
    }
}
