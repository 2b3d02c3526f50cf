package calendar

import org.threeten.bp.LocalDate

/**
 * Where a calendar opens: the month of selectedDate, with that day marked.
 */
data class CalendarConfig(val selectedDate: LocalDate)
