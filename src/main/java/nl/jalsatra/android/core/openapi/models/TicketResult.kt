/*
 * Holds a draw time and gross winnings mapped from JSON by Moshi, and carries them through Android
 * Parcels. writeToParcel and Creator.createFromParcel must keep the same field order: the
 * serialized draw time first, then an int presence flag, followed by the winnings as a long only
 * when that flag is nonzero.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import app.helpers.ApiHelpers

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

data class TicketResult(
    @Json(name ="drawDateTime")
    val drawDateTime: OffsetDateTime? = null,
    @Json(name ="totalWinningsGross")
    val totalWinningsGross: Long? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeSerializable(this.drawDateTime)
        // presence flag, followed by the value when present
        when (this.totalWinningsGross) {
            null -> out.writeInt(0)
            else -> ApiHelpers.writeIntAndLong(out, 1, this.totalWinningsGross)
        }
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<TicketResult> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<TicketResult> {
        override fun createFromParcel(source: android.os.Parcel): TicketResult {
            return TicketResult(
                drawDateTime = source.readSerializable() as OffsetDateTime?,
                totalWinningsGross = when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<TicketResult?> {
            return arrayOfNulls(size)
        }
    }
}
