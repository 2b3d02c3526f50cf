/*
 * Carries the main and bonus numbers of a draw as two optional Int arrays, filled from JSON by
 * Moshi and sent through a Parcel. Each array is written as a presence flag, then its length, then
 * one int per element. CREATOR reads the flag, builds an array of the length it reads and fills it
 * with that many reads, so writer and reader must keep the same field order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawnNumbers (

    @Json(name = "numbers")
    val numbers: Array<Int>? = null,

    @Json(name = "bonusNumbers")
    val bonusNumbers: Array<Int>? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For numbers [3, 7] the parcel gets 1, 2, 3, 7; null writes only 0, and an empty array
        // writes 1, 0.
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val _array_numbers = numbers
            val _array_size = _array_numbers.size
            out.writeInt(_array_size)
            for (_item in _array_numbers) {
                out.writeInt(_item)
            }
        }
        if (bonusNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val _array_bonusNumbers = bonusNumbers
            val _array_size2 = _array_bonusNumbers.size
            out.writeInt(_array_size2)
            for (_item2 in _array_bonusNumbers) {
                out.writeInt(_item2)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DrawnNumbers> = object : Parcelable.Creator<DrawnNumbers> {
            override fun createFromParcel(source: Parcel): DrawnNumbers {
                return DrawnNumbers(
                    if (source.readInt() != 0) Array<Int>(source.readInt()) { source.readInt() } else null,
                    if (source.readInt() != 0) Array<Int>(source.readInt()) { source.readInt() } else null
                )
            }

            override fun newArray(size: Int): Array<DrawnNumbers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
