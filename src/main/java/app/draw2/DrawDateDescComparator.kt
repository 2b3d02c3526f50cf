/*
 * Reverses DrawDateAscComparator's order by passing o2's draw date first to
 * DrawDateUtils.compareDrawDates.
 */
package app.draw2

import java.util.Comparator

import app.util.DrawDateUtils
import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateDescComparator : Comparator<Draw> {

    override fun compare(o1: Draw, o2: Draw): Int {
        return DrawDateUtils.compareDrawDates(o2.drawDateTime, o1.drawDateTime)
    }
}
