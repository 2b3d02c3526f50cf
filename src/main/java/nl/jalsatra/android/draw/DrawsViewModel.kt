/*
 * Turns each list of draws pushed into drawsSubject into a DrawState and exposes it as LiveData.
 * The mapping picks the first valid draw as current and the first pending draw, then compares the
 * current time with the pending draw's time and result to choose Ongoing, Finished or Upcoming, or
 * Empty when no draw is valid. The stream becomes a Flowable that keeps the latest item and is
 * wrapped by LiveDataReactiveStreams.
 */
package nl.jalsatra.android.draw

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import app.util.isPending
import app.util.isResultKnown
import app.util.isValidDraw
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.subjects.BehaviorSubject
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.OffsetDateTime
import app.tracking.AnalyticsTracker
import io.reactivex.BackpressureStrategy

class DrawsViewModel(analyticsService: AnalyticsTracker) : TrackingViewModel(analyticsService, 0) {

    /**
     * BehaviorSubject replays the last list, so the LiveData still gets the current list when it
     * becomes active after a push.
     */
    val drawsSubject = BehaviorSubject.create<List<Draw>>()
    val loadingEvents = SingleEventLiveData<Boolean>()
    val drawsLiveData: LiveData<DrawState>

    /** Set when the draws are due to change (a draw was held or its result is due). */
    val isRefreshing = MutableLiveData<Boolean>()

    fun refresh() {
        // Only sets the flag; it pushes nothing into drawsSubject. MutableLiveData.value must be
        // set on the main thread.
        isRefreshing.value = true
    }

    init {
        val drawList = ObservableMap<List<Draw>, DrawState>(drawsSubject) {
            val currentDraw = it.firstOrNull { draw -> draw.isValidDraw }

            if (currentDraw != null) {
                val pendingDraw = it.firstOrNull { draw -> draw.isPending }
                // The time is read only when a list is emitted; a later list is needed to move to
                // a new state.
                val now = OffsetDateTime.now()
                when {
                    // Example: a pending draw whose time has passed gives Ongoing without a result
                    // and Finished with one. If its time is still ahead, or no draw is pending,
                    // the state is Upcoming.
                    pendingDraw != null && now.isAfter(pendingDraw.drawDateTime) && !pendingDraw.isResultKnown -> DrawState.Ongoing(pendingDraw, currentDraw)
                    pendingDraw != null && now.isAfter(pendingDraw.drawDateTime) && pendingDraw.isResultKnown -> DrawState.Finished(currentDraw)
                    else -> DrawState.Upcoming(currentDraw)
                }
            } else {
                DrawState.Empty()
            }
        }
        // LATEST drops intermediate lists when the consumer lags, keeping only the newest.
        drawsLiveData = LiveDataReactiveStreams.fromPublisher(drawList.toFlowable(BackpressureStrategy.LATEST))
    }
}
