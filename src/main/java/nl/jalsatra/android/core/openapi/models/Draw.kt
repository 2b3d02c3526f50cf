/*
 * Holds one draw as parsed from JSON and lets it cross Android parcels field by field.
 * writeToParcel and CREATOR must keep the same field order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * One draw of the game calendar.
 */
data class Draw(
    @Json(name = "drawId") val drawId: String? = null,
    @Json(name = "drawDateTime") val drawDateTime: OffsetDateTime? = null,
    @Json(name = "drawStatus") val drawStatus: DrawStatusType? = null,
    @Json(name = "drawType") val drawType: DrawType? = null
) : Parcelable {

    /**
     * status and type are read-only views of drawStatus and drawType.
     */
    val status: DrawStatusType? get() = drawStatus

    val type: DrawType? get() = drawType

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        // Enums travel by name, so renaming a constant breaks parcels that still hold the old
        // name. A null field is written as a null string and read back as null.
        out.writeString(drawStatus?.name)
        out.writeString(drawType?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Draw> = object : Parcelable.Creator<Draw> {
            override fun createFromParcel(parcel: Parcel) = Draw(
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString()?.let { DrawStatusType.valueOf(it) },
                parcel.readString()?.let { DrawType.valueOf(it) }
            )

            override fun newArray(size: Int): Array<Draw?> = arrayOfNulls(size)
        }
    }
}
