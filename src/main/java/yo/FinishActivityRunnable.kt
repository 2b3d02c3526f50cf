package yo

import nl.jalsatra.android.user.pin.PinEntryFragment

class FinishActivityRunnable(private val pinFragment: PinEntryFragment) : Runnable {
    override fun run() {
        // Skipped when the fragment is no longer attached to an activity.
        pinFragment.activity?.run {
            // Report the result code back to the caller before closing
            setResult(50100)
            finish()
        }
    }
}
