/*
 * Writes a link to a Parcel, and CREATOR reads it back; a null text or url survives the round
 * trip.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable

/**
 * A CMS link: the text shown and the address it opens.
 */
data class Link(val text: String? = null, val url: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Text goes first and url second, matching the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Link> {
            override fun createFromParcel(source: Parcel) = Link(source.readString(), source.readString())
            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }
}
