/*
 * Lets Moshi read and write ZonedDateTime fields as text, using the OrderTicketAdapter formatter
 * both ways; text that doesn't match it makes fromJson throw.
 */
package app.json

import app.order.OrderTicketAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime

/** Zoned date-times as ISO text, e.g. 2024-05-03T21:00+02:00[Europe/Amsterdam]. */
class DateTimeAdapter {
    @ToJson fun toJson(value: ZonedDateTime): String = OrderTicketAdapter.ISO_ZONED_FORMAT.format(value)
    @FromJson fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value, OrderTicketAdapter.ISO_ZONED_FORMAT)
}
