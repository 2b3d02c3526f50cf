/*
 * Orders draws by drawDateTime newest first, since the arguments are swapped; by compareValues,
 * draws with a null date sort last.
 */
package app.home

import nl.jalsatra.android.core.openapi.models.Draw

class DrawDateComparator : Comparator<Draw> {
    override fun compare(first: Draw, second: Draw): Int {
        return compareValues(second.drawDateTime, first.drawDateTime)
    }
}
