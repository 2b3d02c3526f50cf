/*
 * Orders Draws by drawDateTime through DrawDateUtils.compareDrawDates, passing the dates in
 * argument order.
 */
package app.draw2

import java.util.Comparator

import app.util.DrawDateUtils
import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateAscComparator : Comparator<Draw> {

    override fun compare(o1: Draw, o2: Draw): Int {
        return DrawDateUtils.compareDrawDates(o1.drawDateTime, o2.drawDateTime)
    }
}
