package util

import android.os.CancellationSignal

/** The biometric prompt that is open, if any; any new PIN screen event closes it. */
object ActivityHolder {
    private var signal: CancellationSignal? = null

    fun hold(signal: CancellationSignal) {
        clear()
        this.signal = signal
    }

    fun clear() {
        signal?.takeIf { !it.isCanceled }?.cancel()
        signal = null
    }
}
