/*
 * Writes the explanation to a Parcel field by field, and CREATOR rebuilds it from the Parcel in
 * the same order.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable

/**
 * The explanation sheet of a home block: opened by its link text, with a title, a message and up
 * to two links.
 */
data class HomePageExplanation(
    val linkText: String? = null,
    val title: String? = null,
    val message: String? = null,
    val primaryLink: Link? = null,
    val secondaryLink: Link? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here (three strings, then the two links) must match the read order in
     * createFromParcel, or the fields come back shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(linkText)
        out.writeString(title)
        out.writeString(message)
        out.writeParcelable(primaryLink, flags)
        out.writeParcelable(secondaryLink, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePageExplanation> {
            // Covers readParcelable with a class loader. That form is used for both links.
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = HomePageExplanation(
                source.readString(), source.readString(), source.readString(),
                source.readParcelable(Link::class.java.classLoader), source.readParcelable(Link::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<HomePageExplanation?> = arrayOfNulls(size)
        }
    }
}
