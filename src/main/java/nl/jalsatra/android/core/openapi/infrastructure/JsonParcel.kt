package nl.jalsatra.android.core.openapi.infrastructure

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable support for generated models whose CREATOR other models read directly: the model is
 * written as its JSON text, so reading gives back an equal model.
 */
interface JsonParcelable : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Serializer.moshi.adapter(javaClass).toJson(this))
    }
}

inline fun <reified T> jsonParcelCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = Serializer.moshi.adapter(T::class.java).fromJson(parcel.readString()!!)!!
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
