/*
 * Describes a jackpot draw: its id, date/time, gross amount and status, all optional and mapped
 * from JSON by Moshi. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The two nullable scalar fields
 * carry a leading 0/1 flag, while the string and date rely on Parcel's own null handling.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * jackpot information
 *
 * @param drawId jackpot draw identification
 * @param drawDateTime jackpot draw date/time
 * @param jackpotAmountGross jackpot amount gross
 * @param jackpotStatus jackpot status
 */
data class JackpotInformation (

    /* jackpot draw identification */
    @Json(name = "drawId")
    val drawId: String? = null,

    /* jackpot draw date/time */
    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    /* jackpot amount gross */
    @Json(name = "jackpotAmountGross")
    val jackpotAmountGross: Long? = null,

    /* jackpot status */
    @Json(name = "jackpotStatus")
    val jackpotStatus: JackpotInformation.JackpotStatus? = null

) : Parcelable {

    override fun describeContents() = 0

    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString and writeSerializable both accept null, so these two fields need no presence
        // flag.
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        // A Long cannot be written as null, so a 0/1 flag comes first and the value is written
        // only after a 1.
        if (this.jackpotAmountGross == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.jackpotAmountGross)
        }
        if (this.jackpotStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status is written by its constant name, not its value field, because the reader
            // restores it with valueOf.
            out.writeString(this.jackpotStatus.name)
        }
    }

    /**
    * Values: UNDEFINED,ESTIMATED,DEFINED
    */
    enum class JackpotStatus(val value: String) {
        @Json(name = "UNDEFINED") UNDEFINED("UNDEFINED"),
        @Json(name = "ESTIMATED") ESTIMATED("ESTIMATED"),
        @Json(name = "DEFINED") DEFINED("DEFINED");
    }
    companion object CREATOR : Parcelable.Creator<JackpotInformation> {
        /**
         * Reads mirror the write order exactly; a mismatch would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): JackpotInformation {
            return JackpotInformation(
                drawId = parcel.readString(),
                drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                jackpotAmountGross = if (parcel.readInt() == 0) null else parcel.readLong(),
                jackpotStatus = if (parcel.readInt() == 0) null else JackpotInformation.JackpotStatus.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<JackpotInformation?> {
            return arrayOfNulls(size)
        }
    }

}
