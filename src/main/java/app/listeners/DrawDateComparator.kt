package app.listeners

import java.util.Comparator
import nl.jalsatra.android.core.openapi.models.Draw

// Orders draws by draw date, newest first.
class DrawDateComparator : Comparator<Draw> {
    /**
     * Putting o2 before o1 reverses the order; null dates, if any, sort last.
     */
    override fun compare(o1: Draw, o2: Draw) =
        compareValues(o2.drawDateTime, o1.drawDateTime)
}
