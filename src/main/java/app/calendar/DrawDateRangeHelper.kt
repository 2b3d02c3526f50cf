package app.calendar

import org.threeten.bp.LocalDate

/**
 * Where the draw history calendar opens: the month of [selectedDate], with that day marked.
 */
class DrawDateRangeHelper(val selectedDate: LocalDate)
