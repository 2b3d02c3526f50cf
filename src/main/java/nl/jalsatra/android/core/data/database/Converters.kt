/*
 * Room type converters for the retail code's columns. Each one maps null to null in both
 * directions, and each pair reverses its partner.
 */
package nl.jalsatra.android.core.data.database

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.ZonedDateTime
import java.io.ByteArrayOutputStream

/**
 * Column forms of the retail code's fields: ISO date text, tickets as JSON, the QR image as PNG.
 */
class Converters {
    /**
     * Built once per Converters instance with Moshi's reflective Kotlin factory, for lists of
     * OrderTicket.
     */
    private val ticketsAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<OrderTicket>>(Types.newParameterizedType(List::class.java, OrderTicket::class.java))

    /**
     * toString gives the ISO form with offset and zone id, which ZonedDateTime.parse reads back.
     */
    @TypeConverter fun fromDateTime(value: ZonedDateTime?): String? = value?.toString()
    @TypeConverter fun toDateTime(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it) }

    @TypeConverter fun fromTickets(value: ArrayList<OrderTicket>?): String? = value?.let { ticketsAdapter.toJson(it) }
    /**
     * A stored literal "null" makes fromJson return null, and the !! then throws.
     */
    @TypeConverter fun toTickets(value: String?): ArrayList<OrderTicket>? = value?.let { ArrayList(ticketsAdapter.fromJson(it)!!) }

    @TypeConverter fun fromBitmap(value: Bitmap?): ByteArray? = value?.let {
        // PNG is lossless; the quality of 100 has no effect for that format.
        ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }.toByteArray()
    }
    /**
     * decodeByteArray returns null when the bytes aren't a decodable image.
     */
    @TypeConverter fun toBitmap(value: ByteArray?): Bitmap? = value?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
