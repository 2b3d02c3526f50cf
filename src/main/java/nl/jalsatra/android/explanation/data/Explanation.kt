package nl.jalsatra.android.explanation.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Contents of an explanation sheet: a title, an optional message and up to two buttons. The
 * buttons' click actions are not parcelled.
 */
data class Explanation(
    val title: String,
    val message: String?,
    @JvmField val firstButton: Button?,
    @JvmField val secondButton: Button?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeParcelable(firstButton, flags)
        out.writeParcelable(secondButton, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Explanation> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = Explanation(
                source.readString()!!, source.readString(),
                source.readParcelable(Button::class.java.classLoader), source.readParcelable(Button::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Explanation?> = arrayOfNulls(size)
        }
    }
}
