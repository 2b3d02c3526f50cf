/*
 * Room entity for a saved retail code, with its title, timestamp, draw count, ticket list and
 * optional QR bitmap. The ZonedDateTime, list and Bitmap columns rely on the database's registered
 * Converters.
 */
package nl.jalsatra.android.core.data.database.model

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.ArrayList

import nl.jalsatra.android.core.api.order.OrderTicket

import org.threeten.bp.ZonedDateTime

@Entity(tableName = "retailCode")
data class RetailCode(

    @PrimaryKey(autoGenerate = true) val id: Long,
    val title: String,
    val dateTime: ZonedDateTime,
    val numberOfDraws: Int,
    val tickets: ArrayList<OrderTicket>,
    val qrCodeBitmap: Bitmap?,
    val preparedQr: Boolean

)
