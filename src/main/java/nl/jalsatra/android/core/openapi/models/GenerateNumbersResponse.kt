/*
 * Holds two optional lists of integers, read from JSON by Moshi, and lets them pass between
 * Android components through a Parcel. writeToParcel writes each array as a flag (0 for null, 1
 * otherwise), then its length and its elements. CREATOR reads the same sequence back, so both
 * methods must keep the same field order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GenerateNumbersResponse (

    @Json(name = "numbers")
    val numbers: Array<Int>? = null,

    @Json(name = "bonusNumbers")
    val bonusNumbers: Array<Int>? = null

) : Parcelable {

    override fun describeContents() = 0

    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.numbers.size)
            // Each element follows the length, so numbers [3, 7] are written as 1, 2, 3, 7.
            this.numbers.forEach { item ->
                out.writeInt(item)
            }
        }
        if (this.bonusNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.bonusNumbers.size)
            this.bonusNumbers.forEach { item ->
                out.writeInt(item)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GenerateNumbersResponse> {
        /**
         * Kotlin evaluates the arguments left to right, so numbers' flag, size and elements are
         * all read before bonusNumbers' flag.
         */
        override fun createFromParcel(parcel: Parcel): GenerateNumbersResponse {
            return GenerateNumbersResponse(
                numbers = if (parcel.readInt() == 0) null else Array(parcel.readInt(), { parcel.readInt() }) as Array<Int>,
                bonusNumbers = if (parcel.readInt() == 0) null else Array(parcel.readInt(), { parcel.readInt() }) as Array<Int>
            )
        }
        override fun newArray(size: Int): Array<GenerateNumbersResponse?> {
            return arrayOfNulls(size)
        }
    }

}
