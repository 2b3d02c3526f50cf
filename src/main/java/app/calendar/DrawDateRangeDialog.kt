package app.calendar

import android.content.Context
import calendar.CalendarConfig
import calendar.DrawCalendarDialogFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import org.threeten.bp.LocalDate

/**
 * The history calendar of My tickets: picking a draw opens that draw's tickets and results (or
 * hands it to onDrawSelected when one is given).
 */
class DrawDateRangeDialog private constructor(
    helper: DrawDateRangeHelper,
    range: DrawDateRange,
    onDrawSelected: ((DrawNavigationData) -> Unit)?,
    private val opener: DrawOpener,
) : DrawCalendarDialogFragment(
    R.style.CalenderStyle, CalendarConfig(helper.selectedDate), range, onDrawSelected ?: opener::open, true
) {
    constructor(helper: DrawDateRangeHelper, range: DrawDateRange, onDrawSelected: ((DrawNavigationData) -> Unit)?) :
        this(helper, range, onDrawSelected, DrawOpener(range))

    constructor() : this(DrawDateRangeHelper(LocalDate.now()), DrawDateRange(emptyList()), null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        opener.context = context
    }

    /** Opens a picked draw's tickets; the screen loads them when the draw has no overview yet. */
    class DrawOpener(private val range: DrawDateRange) {
        var context: Context? = null

        fun open(data: DrawNavigationData) {
            val overview = data.overview ?: ProductOrderOverview.ProductOrderOverviewFactory.fromDraw(data.draw, null, null)
            context?.let { TicketsResultOverviewActivity.start(it, overview, range, null) }
        }
    }
}
