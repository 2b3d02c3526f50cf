/*
 * showMonth rebuilds the whole dialog content for the month field each time. It is first called
 * from onCreateDialog after content is set, and again from an arrow click after month moves by
 * one. The grid begins on the Monday on or before the 1st and adds rows of seven until it passes
 * the month's last day. firstDate and lastDate bound the arrows.
 */
package calendar

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.format.FormatUtils
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * A month calendar of the draws in range: days with a draw can be picked, the arrows move a month.
 * Picking a day hands its draw to onDrawSelected and, when dismissOnSelect is set, closes the
 * dialog. One that the system restores has lost its draws and callback and closes at once.
 */
open class DrawCalendarDialogFragment(
    private val themeResId: Int = 0,
    private val config: CalendarConfig = CalendarConfig(LocalDate.now()),
    private val range: DrawDateRange = DrawDateRange(emptyList()),
    private val onDrawSelected: (DrawNavigationData) -> Unit = {},
    private val dismissOnSelect: Boolean = true
) : DialogFragment() {

    private var month: YearMonth = YearMonth.from(config.selectedDate)
    private lateinit var content: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system-restored instance is rebuilt with the default constructor arguments, so its
        // range is empty and its callback does nothing. Closing it avoids showing an empty
        // calendar.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        showMonth()
        return AlertDialog.Builder(requireContext(), themeResId).setView(content).create()
    }

    private fun showMonth() {
        val context = content.context
        content.removeAllViews()
        content.addView(LinearLayout(context).apply {
            // "<" is enabled only when the month starts after the earliest draw. With the earliest
            // draw on 10 March, March 1 isn't after it, so March disables "<"; April 1 is, so
            // April enables it.
            addView(cell("<", month.atDay(1).isAfter(firstDate())) { month = month.minusMonths(1); showMonth() })
            // Weight 5 against 1 for each arrow gives the title five of seven equal shares.
            addView(cell(FormatUtils.monthYearFormat.format(month.atDay(1)), false, bold = true), LinearLayout.LayoutParams(0, -2, 5f))
            addView(cell(">", month.atEndOfMonth().isBefore(lastDate())) { month = month.plusMonths(1); showMonth() })
        })
        content.addView(LinearLayout(context).apply {
            DayOfWeek.values().forEach { addView(cell(FormatUtils.shortWeekdayFormat.format(month.atDay(1).with(it)), false)) }
        })
        // with(MONDAY) stays in the same Monday-to-Sunday week. If the 1st is a Sunday in a 31-day
        // month, the grid starts six days earlier and needs six rows (42 cells).
        var day = month.atDay(1).with(DayOfWeek.MONDAY)
        while (!day.isAfter(month.atEndOfMonth())) {
            val row = LinearLayout(context)
            repeat(7) {
                val date = day
                // takeIf keeps the days of neighbouring months shown in the grid from carrying a
                // draw, so they stay blank and disabled.
                val draw = range.drawOn(date)?.takeIf { YearMonth.from(date) == month }
                val text = if (YearMonth.from(date) == month) date.dayOfMonth.toString() else ""
                row.addView(cell(text, draw != null, bold = date == config.selectedDate) {
                    // The click listener is set only on enabled cells, and a cell is enabled only
                    // when draw is non-null, so the non-null assertion holds.
                    onDrawSelected(draw!!)
                    if (dismissOnSelect) dismiss()
                })
                day = day.plusDays(1)
            }
            content.addView(row)
        }
    }

    // With no dated draws, both bounds fall back to selectedDate, so both arrows are disabled in
    // the opening month.
    private fun firstDate() = range.drawDataList.mapNotNull { it.draw.drawDateTime?.toLocalDate() }.minOrNull() ?: config.selectedDate

    private fun lastDate() = range.drawDataList.mapNotNull { it.draw.drawDateTime?.toLocalDate() }.maxOrNull() ?: config.selectedDate

    private fun cell(text: String, enabled: Boolean, bold: Boolean = false, onClick: (() -> Unit)? = null): View =
        TextView(content.context).apply {
            this.text = text
            gravity = Gravity.CENTER
            // 40 dp in pixels; at density 2.0 this is 80 px.
            minHeight = (40 * resources.displayMetrics.density).toInt()
            layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
            isEnabled = enabled
            // Cells without a click action, such as the title and weekdays, keep full opacity.
            // Only disabled clickable cells, like arrows and days without a draw, are dimmed.
            alpha = if (enabled || onClick == null) 1f else 0.4f
            if (bold) setTypeface(typeface, Typeface.BOLD)
            if (enabled && onClick != null) setOnClickListener { onClick() }
        }
}
