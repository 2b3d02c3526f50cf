package nl.jalsatra.android.tickets.overview

import io.reactivex.functions.Action

/**
 * Runs once the draws are fetched after a carousel pick (kind 0, the only one): the overview
 * switches to the picked draw and loads its tickets and results.
 */
class DrawIdMapper(private val model: TicketsResultOverviewViewModel, private val kind: Int) : Action {
    override fun run() {
        val drawId = model.latestDrawId ?: return
        if (kind == 0) {
            model.drawId = drawId
            model.loadMyDrawResults()
        }
    }
}
