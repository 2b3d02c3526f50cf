/*
 * Carries two optional long amounts, amountWon and amountWonGross, read from the JSON keys named
 * in the @Json annotations. For parceling, each amount is written as an int flag, 0 when null and
 * 1 when set, followed by the long only when it is set. createFromParcel reads the same sequence
 * in the same order, and the enclosing result details embed this output inline.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyDrawResultDetailsDrawWinnings (

    @Json(name = "amountWon")
    val amountWon: kotlin.Long? = null,

    @Json(name = "amountWonGross")
    val amountWonGross: kotlin.Long? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
                // For example, amountWon = 250 writes 1 and then 250L, while null writes only 0,
                // which keeps each flag paired with its value.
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
    companion object CREATOR : Parcelable.Creator<MyDrawResultDetailsDrawWinnings> {
        override fun createFromParcel(parcel: Parcel): MyDrawResultDetailsDrawWinnings = MyDrawResultDetailsDrawWinnings(
            amountWon = if (parcel.readInt() == 0) null else parcel.readLong(),
            amountWonGross = if (parcel.readInt() == 0) null else parcel.readLong()
        )
        override fun newArray(size: Int): Array<MyDrawResultDetailsDrawWinnings?> {
            return  arrayOfNulls(size)
        }
    }
}
