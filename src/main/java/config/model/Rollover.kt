package config.model

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Data class for Rollover.
 *
 * @property date A [String].
 * @property explanation A [String].
 */
data class Rollover(private val date: String? = "", val explanation: String? = "") {
    fun getRolloverDateTime(): ZonedDateTime? {
        if (date.isNullOrBlank()) return null
        // Expects ISO zoned date-time text; a malformed value throws rather than returning null.
        val dateTime = ZonedDateTime.from(DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(date))
        return dateTime
    }
}
