/*
 * Pairs an optional Ticket with its optional gross winnings amount, mapped from the JSON keys in
 * the @Json annotations. It is Parcelable so that an array of these pairs can be written inside
 * the result details. Each field is written as an int presence flag followed by the value only
 * when one is present, and createFromParcel mirrors that order exactly.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyDrawResultDetailsTicketsWithWinningsInner (

    @Json(name = "ticket")
    val ticket: Ticket? = null,

    @Json(name = "winningsGross")
    val winningsGross: kotlin.Long? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
                if (ticket == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The ticket's own writeToParcel appends its fields directly, so
                    // Ticket.CREATOR must consume all of them before the winningsGross flag is
                    // read.
                    ticket.writeToParcel(out, flags)
                }
                if (winningsGross == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(winningsGross)
                }
    }
    companion object CREATOR : Parcelable.Creator<MyDrawResultDetailsTicketsWithWinningsInner> {
        override fun createFromParcel(parcel: Parcel): MyDrawResultDetailsTicketsWithWinningsInner = MyDrawResultDetailsTicketsWithWinningsInner(
            ticket = if (parcel.readInt() == 0) null else Ticket.CREATOR.createFromParcel(parcel),
            winningsGross = if (parcel.readInt() == 0) null else parcel.readLong()
        )
        override fun newArray(size: Int): Array<MyDrawResultDetailsTicketsWithWinningsInner?> {
            return  arrayOfNulls(size)
        }
    }
}
