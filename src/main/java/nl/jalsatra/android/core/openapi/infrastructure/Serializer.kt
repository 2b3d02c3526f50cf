/*
 * Builds the one Moshi instance the generated clients share. Text adapters for date-times, dates,
 * UUIDs, URIs and decimals sit ahead of a reflective Kotlin fallback. Each adapter pair maps its
 * value to a JSON string and back, and malformed text fails with the library's exception.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.util.UUID

object Serializer {
    /**
     * addLast puts the reflective factory behind the custom and built-in adapters, so it only
     * handles classes that nothing else matches.
     */
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(UUIDAdapter())
        .add(URIAdapter())
        .add(BigDecimalAdapter())
        .addLast(KotlinJsonAdapterFactory())

    /**
     * Built on first read and then kept, so adapters added to moshiBuilder after that never reach
     * it.
     */
    @JvmStatic
    val moshi: Moshi by lazy { moshiBuilder.build() }
}

class OffsetDateTimeAdapter {
    @ToJson fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    @FromJson fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}

class LocalDateAdapter {
    @ToJson fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    @FromJson fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
}

class URIAdapter {
    @ToJson fun toJson(value: java.net.URI): String = value.toString()
    @FromJson fun fromJson(value: String): java.net.URI = java.net.URI.create(value)
}

class UUIDAdapter {
    @ToJson fun toJson(value: UUID): String = value.toString()
    @FromJson fun fromJson(value: String): UUID = UUID.fromString(value)
}

class BigDecimalAdapter {
    @ToJson fun toJson(writer: JsonWriter, value: BigDecimal) { writer.value(value) }
    /**
     * Reads the number as its text, so a value such as 0.1 stays exact instead of passing through
     * a double.
     */
    @FromJson fun fromJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())
}
