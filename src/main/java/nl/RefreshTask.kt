package nl

import android.os.Handler
import android.os.Looper
import nl.jalsatra.android.core.component.viewmodel.RefreshingViewModel
import java.util.TimerTask

/**
 * The periodic refresh of a screen's view model; the timer runs it off the main thread, so the
 * refresh itself is posted to the main thread.
 */
class RefreshTask(private val viewModel: RefreshingViewModel) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post { viewModel.onRefresh(true) }
    }
}
