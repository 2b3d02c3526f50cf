package formatting

import app.format.FormatUtils
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date and time formats of the draw texts, in Dutch: "12 januari", "vrijdag" and "20:00".
 */
object Formatter {
    val DATE_FORMATTER: DateTimeFormatter = FormatUtils.dayMonthLongFormat
    val DAY_FORMATTER: DateTimeFormatter = FormatUtils.weekdayFormat
    val TIME_FORMATTER: DateTimeFormatter = FormatUtils.timeFormat
}
