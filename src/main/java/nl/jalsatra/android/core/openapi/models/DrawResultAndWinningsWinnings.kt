/*
 * Holds the net and gross winning amounts of a draw result as two optional longs, filled from JSON
 * by Moshi and passed between Android components as a Parcelable. writeToParcel writes each field
 * as an int presence flag followed by its value, and CREATOR reads them back in that same order,
 * so the two methods must be changed together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawResultAndWinningsWinnings (

    @Json(name = "amountWon")
    val amountWon: Long? = null,

    /* Amount won gross. */
    @Json(name = "amountWonGross")
    val amountWonGross: Long? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field writes only the flag 0 and the reader then skips readLong, so (null, 500)
        // is written as 0, 1, 500.
        if (amountWon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountWon)
        }
        if (amountWonGross == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountWonGross)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DrawResultAndWinningsWinnings> = object : Parcelable.Creator<DrawResultAndWinningsWinnings> {
            override fun createFromParcel(source: Parcel): DrawResultAndWinningsWinnings {
                return DrawResultAndWinningsWinnings(
                    if (source.readInt() != 0) source.readLong() else null,
                    if (source.readInt() != 0) source.readLong() else null
                )
            }

            override fun newArray(size: Int): Array<DrawResultAndWinningsWinnings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
