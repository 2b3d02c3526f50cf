/*
 * Parcels a name/key pair as two strings, name first, and its creator reads them back in that same
 * order.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcel
import android.os.Parcelable

data class VerifyOption(
    val name: String,
    val key: String
) : Parcelable {

    class VerifyOptionCreator : Parcelable.Creator<VerifyOption> {
        /**
         * Both reads are non-null-asserted, so a parcel holding null in either slot fails with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VerifyOption = VerifyOption(
            name = parcel.readString()!!,
            key = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VerifyOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOption> = VerifyOptionCreator()
    }
}
