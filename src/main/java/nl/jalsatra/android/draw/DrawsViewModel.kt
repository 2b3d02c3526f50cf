package nl.jalsatra.android.draw

import androidx.lifecycle.q_2
import drawutils.isPending
import drawutils.isResultKnown
import drawutils.isValidDraw
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.subjects.a_2
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.OffsetDateTime
import app.tracking.AnalyticsTracker

internal class DrawsViewModel(analyticsService: AnalyticsTracker) : TrackingViewModel(analyticsService, 0) {

    val drawsSubject = a_2<List<Draw>>()
    val loadingEvents = SingleEventLiveData<Boolean>()
    val drawsLiveData: q_2<DrawState>

    init {
        val drawList = ObservableMap<List<Draw>, DrawState>(drawsSubject) {
            val currentDraw = it.firstOrNull { draw -> draw.isValidDraw }

            if (currentDraw != null) {
                val pendingDraw = it.firstOrNull { draw -> draw.isPending }
                val now = OffsetDateTime.now()
                when {
                    pendingDraw != null && now.isAfter(pendingDraw.drawDateTime) && !pendingDraw.isResultKnown -> DrawState.Ongoing(pendingDraw, currentDraw)
                    pendingDraw != null && now.isAfter(pendingDraw.drawDateTime) && pendingDraw.isResultKnown -> DrawState.Finished(currentDraw)
                    else -> DrawState.Upcoming(currentDraw)
                }
            } else {
                DrawState.Empty()
            }
        }
        drawsLiveData = q_2(drawList.k())
    }
}
