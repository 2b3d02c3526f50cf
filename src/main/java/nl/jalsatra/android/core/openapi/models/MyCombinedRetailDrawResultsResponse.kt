/*
 * Bundles one draw result, the user's draw results, any retail ticket results and the combined
 * winnings into a single Moshi-mapped response that can go through a Parcel. writeToParcel puts a
 * 0/1 presence flag before each field. Nested objects write themselves inline through their own
 * writeToParcel, and CREATOR reads them back with their matching CREATOR. This only works if each
 * nested type reads exactly the bytes it wrote.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyCombinedRetailDrawResultsResponse (

    @Json(name = "draw")
    val draw: DrawResult? = null,

    @Json(name = "myDrawResults")
    val myDrawResults: MyDrawResults? = null,

    @Json(name = "retailTicketResults")
    val retailTicketResults: Array<RetailTicketResult>? = null,

    /* the sum of the winnings of the draw and the retail tickets combined  */
    @Json(name = "combinedWinnings")
    val combinedWinnings: Long? = null

) : Parcelable {

    override fun describeContents() = 0

    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.draw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object's data goes straight into the same parcel, right after the flag,
            // with no length prefix.
            this.draw.writeToParcel(out, flags)
        }
        if (this.myDrawResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.myDrawResults.writeToParcel(out, flags)
        }
        if (this.retailTicketResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the items, so the reader knows how many
            // RetailTicketResult entries to read. For example, two tickets give 1, 2, then both
            // ticket bodies.
            out.writeInt(this.retailTicketResults.size)
            this.retailTicketResults.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        if (this.combinedWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.combinedWinnings)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCombinedRetailDrawResultsResponse> {
        override fun createFromParcel(parcel: Parcel): MyCombinedRetailDrawResultsResponse {
            // Fields are read in write order: draw, myDrawResults, the ticket array (flag, count,
            // then items) and finally the combinedWinnings flag and value.
            return MyCombinedRetailDrawResultsResponse(
                draw = if (parcel.readInt() == 0) null else DrawResult.CREATOR.createFromParcel(parcel),
                myDrawResults = if (parcel.readInt() == 0) null else MyDrawResults.CREATOR.createFromParcel(parcel),
                retailTicketResults = if (parcel.readInt() == 0) null else Array(parcel.readInt(), { RetailTicketResult.CREATOR.createFromParcel(parcel) }) as Array<RetailTicketResult>,
                combinedWinnings = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }
        override fun newArray(size: Int): Array<MyCombinedRetailDrawResultsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
