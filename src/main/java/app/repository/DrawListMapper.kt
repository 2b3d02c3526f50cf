package app.repository

import app.draw.DrawDay
import nl.jalsatra.android.core.openapi.models.Draw

object DrawListMapper : (List<Draw>) -> DrawDay {

    override fun invoke(items: List<Draw>): DrawDay {
        // An empty input gives a DrawDay with no draws.
        return DrawDay(draws = items)
    }

}
