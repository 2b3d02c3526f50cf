package nl.jalsatra.android.tickets.overview

import calendar.CalendarConfig
import calendar.DrawCalendarDialogFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate

/**
 * The draw calendar of the result overview: picking a draw hands its overview (or one made from
 * the draw alone) to the carousel's scroll action.
 */
class CalendarDialog(
    config: CalendarConfig = CalendarConfig(LocalDate.now()),
    drawDateRange: DrawDateRange = DrawDateRange(emptyList()),
    bCarouselScrollAction: (ProductOrderOverview) -> Unit = {},
) : DrawCalendarDialogFragment(
    R.style.CalenderStyle, config, drawDateRange,
    { data -> bCarouselScrollAction(data.overview ?: ProductOrderOverview.fromDraw(data.draw, null, null)) }, true
)
