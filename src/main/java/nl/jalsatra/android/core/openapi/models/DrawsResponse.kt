/*
 * Wraps one page of draws from the API together with the page count and the total record count,
 * and lets it pass through a Parcel. Draws go first as a presence flag and a length, then each
 * Draw writes itself in place, and the two longs follow with their own flags. CREATOR reads in
 * exactly this order, so if a Draw writes different bytes than Draw.CREATOR consumes, every later
 * field is misread.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawsResponse (

    @Json(name = "draws")
    val draws: Array<Draw>? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: Long? = null,

    @Json(name = "totalRecords")
    val totalRecords: Long? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (draws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val _array_draws = draws
            val _array_size = _array_draws.size
            out.writeInt(_array_size)
            for (_item in _array_draws) {
                // Calls the Draw's own writeToParcel with no type marker, so the reader has to
                // rebuild every element with Draw.CREATOR.
                _item.writeToParcel(out, flags)
            }
        }
        if (numberOfPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(numberOfPages)
        }
        if (totalRecords == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalRecords)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DrawsResponse> = object : Parcelable.Creator<DrawsResponse> {
            override fun createFromParcel(source: Parcel): DrawsResponse {
                return DrawsResponse(
                    if (source.readInt() != 0) Array<Draw>(source.readInt()) { Draw.CREATOR.createFromParcel(source) } else null,
                    if (source.readInt() != 0) source.readLong() else null,
                    if (source.readInt() != 0) source.readLong() else null
                )
            }

            override fun newArray(size: Int): Array<DrawsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
