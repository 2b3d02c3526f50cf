package app.draw

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.OffsetDateTime

/**
 * A draw has a result once it is published.
 */
fun Draw.hasDrawResult() = drawStatus == DrawStatusType.PUBLISHED

/**
 * A draw that will not take place (status OTHER).
 */
fun isCancelledDraw(draw: Draw) = draw.drawStatus == DrawStatusType.OTHER

/**
 * A draw whose time has passed but whose result is not published yet.
 */
fun isPendingDraw(draw: Draw) = draw.drawStatus != DrawStatusType.PUBLISHED && draw.drawStatus != DrawStatusType.OTHER &&
    draw.drawDateTime?.isBefore(OffsetDateTime.now()) == true
