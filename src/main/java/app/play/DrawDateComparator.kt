/*
 * Orders draws by draw date and time, earliest first; draws with no date sort first.
 */
package app.play

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateComparator : Comparator<Draw> {
    override fun compare(o1: Draw, o2: Draw): Int {
        return compareValues(o1.drawDateTime, o2.drawDateTime)
    }

}
