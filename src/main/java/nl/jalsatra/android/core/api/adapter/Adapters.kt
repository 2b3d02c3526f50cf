/*
 * Moshi adapters for the API: UUIDs use the generated client's adapter, and dates are written and
 * read as ISO zoned text.
 */
package nl.jalsatra.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

typealias UUIDAdapter = nl.jalsatra.android.core.openapi.infrastructure.UUIDAdapter

/** ISO text for the CMS dates (actions' start and end). */
class ZonedDateTimeAdapter {
    @ToJson fun toJson(value: ZonedDateTime): String = DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value)
    /**
     * Throws on text without an offset.
     */
    @FromJson fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
