/*
 * Orders draws by drawDateTime ascending, nulls first; DrawResultsViewModel sorts previousDraws
 * with it.
 */
package app.draw.results

import nl.jalsatra.android.core.openapi.models.Draw

class PreviousDrawsComparator : Comparator<Draw> {

    override fun compare(draw1: Draw, draw2: Draw): Int {
        return compareValues(draw1.drawDateTime, draw2.drawDateTime)
    }
}
