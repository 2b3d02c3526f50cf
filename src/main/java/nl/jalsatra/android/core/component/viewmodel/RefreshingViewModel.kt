/*
 * Runs onRefresh once whenever the lifecycle owner resumes, then again on a fixed-rate Timer until
 * the owner pauses or the view model is cleared. Subclasses override onRefresh, and the lifecycle
 * callbacks are final so subclasses cannot bypass the schedule.
 */
package nl.jalsatra.android.core.component.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import nl.BaseViewModel
import nl.RefreshTask
import java.util.Timer

abstract class RefreshingViewModel(
    private val refreshIntervalSeconds: Int = 0,
) : BaseViewModel(), DefaultLifecycleObserver {

    private var refreshInterval: Long = 0
    private var refreshTask: RefreshTask? = null
    private var timer: Timer? = null

    final override fun onStart(owner: LifecycleOwner) {
        // NOP
    }

    final override fun onResume(owner: LifecycleOwner) {
        // App has come to active state.
        refreshInterval = (maxOf(refreshIntervalSeconds, 60) * 1000).toLong()
        onRefresh(false)
        refreshTask?.cancel()
        timer?.cancel()
        // A cancelled TimerTask cannot be scheduled again, so each resume builds a new task and
        // Timer; the first timed run comes one interval after the immediate refresh above.
        refreshTask = RefreshTask(this).also {
            timer = Timer().apply { scheduleAtFixedRate(it, refreshInterval, refreshInterval) }
        }
    }

    final override fun onPause(owner: LifecycleOwner) {
        // App has come to inactive state.
        refreshTask?.cancel()
        timer?.cancel()
        timer = null
    }

    final override fun onStop(owner: LifecycleOwner) {
        // NOP
    }

    final override fun onDestroy(owner: LifecycleOwner) {
    }

    final override fun onCleared() {
        refreshTask?.cancel()
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    final override fun onCreated() {}

    open fun onRefresh(current: Boolean) {}

}
