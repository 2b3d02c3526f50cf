package nl.jalsatra.android.draw

import nl.jalsatra.android.core.openapi.models.Draw

/**
 * Where the draws stand: the next draw to be held, and (while its result is awaited) the previous
 * one.
 */
sealed class DrawState(val next: Draw?) {
    open class Loaded(val previous: Draw?, next: Draw?) : DrawState(next)

    /** The pending draw has been held and its result is not known yet. */
    class Ongoing(pendingDraw: Draw, currentDraw: Draw) : Loaded(pendingDraw, currentDraw)

    /** The pending draw's result is known. */
    class Finished(currentDraw: Draw) : Loaded(null, currentDraw)

    class Upcoming(currentDraw: Draw) : Loaded(null, currentDraw)

    class Empty : DrawState(null)
}
