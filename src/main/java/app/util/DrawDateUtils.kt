package app.util

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.OffsetDateTime

object DrawDateUtils {
    /** A draw can be played while its sales are open and it has not been drawn yet. */
    fun isPlayable(draw: Draw): Boolean =
        draw.drawStatus == DrawStatusType.OPEN_FOR_SALES && draw.drawDateTime?.isAfter(OffsetDateTime.now()) == true

    /** The draw's result is published. */
    fun isReleased(draw: Draw): Boolean = draw.drawStatus == DrawStatusType.PUBLISHED

    /** Sales have closed (or the draw time has passed) but no result is published yet. */
    fun isClosed(draw: Draw): Boolean = draw.drawStatus == DrawStatusType.CLOSED_FOR_SALES ||
        (draw.drawStatus == DrawStatusType.OPEN_FOR_SALES && draw.drawDateTime?.isAfter(OffsetDateTime.now()) == false)

    fun isOpen(draw: Draw): Boolean = isPlayable(draw)

    /** Earlier draw first; a draw without a time comes first. */
    fun compareDrawDates(first: OffsetDateTime?, second: OffsetDateTime?): Int = compareValues(first, second)
}

/** The draw still to be held: open for sales and in the future. */
val Draw.isValidDraw: Boolean get() = DrawDateUtils.isPlayable(this)

/** A draw whose result is not published. */
val Draw.isPending: Boolean get() = drawStatus != DrawStatusType.PUBLISHED

val Draw.isResultKnown: Boolean get() = drawStatus == DrawStatusType.PUBLISHED

/** When the draw's result is expected: the evening of the draw day, at 22:00. */
fun Draw.resultDateTime(): OffsetDateTime? = drawDateTime?.withHour(22)?.withMinute(0)?.withSecond(0)
