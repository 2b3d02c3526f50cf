/*
 * A title and optional subtitle that can be parcelled, plus a click callback kept only in memory.
 * writeToParcel and CREATOR must use the same order: title, then subtitle.
 */
package nl.jalsatra.android.explanation.data

import android.os.Parcel
import android.os.Parcelable

data class Button(
    val title: String,
    val subtitle: String?
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and it is
     * not parcelled. After unparcelling it is null.
     */
    var onClickAction: (() -> Unit)? = null

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel) = Button(parcel.readString()!!, parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<Button>(size)
    }
}
