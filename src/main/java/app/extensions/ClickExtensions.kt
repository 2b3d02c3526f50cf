package app.extensions

import android.os.SystemClock
import android.view.View
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** Like a tracked click, but a second click within half a second is ignored. */
fun View.setDebouncedClickListener(listener: () -> Unit, clickViewModel: BaseTrackingViewModel) {
    var last = 0L
    setTrackedClickListener(this, {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            listener()
        }
    }, clickViewModel)
}
