/*
 * Wraps a list of draw results, unchanged and in order, as the draw details of one DrawDay.
 */
package app.repository

import app.draw.DrawDay
import nl.jalsatra.android.core.openapi.models.DrawResult

object DrawListMapper : (List<DrawResult>) -> DrawDay {

    override fun invoke(items: List<DrawResult>): DrawDay {
        return DrawDay(drawDetails = items)
    }

}
