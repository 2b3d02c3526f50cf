/*
 * Holds one product order's draw-result details parsed from JSON, where each property reads from
 * the key named in its @Json annotation and any of them may be missing. The object is also
 * Parcelable. writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel
 * must read them back in exactly that order, so the two methods change together. Nullable numbers,
 * enums, nested models and the ticket array each get an int presence flag first, 0 for null and 1
 * for present. Strings and the serializable date values handle null on their own.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyDrawResultDetails (

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "purchaseDateTime")
    val purchaseDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "firstDrawDate")
    val firstDrawDate: org.threeten.bp.LocalDate? = null,

    @Json(name = "lastDrawDate")
    val lastDrawDate: org.threeten.bp.LocalDate? = null,

    @Json(name = "drawsRemaining")
    val drawsRemaining: kotlin.Int? = null,

    @Json(name = "productOrderStatus")
    val productOrderStatus: ProductOrderStatus? = null,

    @Json(name = "drawWinnings")
    val drawWinnings: MyDrawResultDetailsDrawWinnings? = null,

    @Json(name = "ticketsWithWinnings")
    val ticketsWithWinnings: kotlin.Array<MyDrawResultDetailsTicketsWithWinningsInner>? = null,

    @Json(name = "channel")
    val channel: ChannelType? = null

) : Parcelable {
    /**
     * Returns 0, meaning the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(productOrderId)
                out.writeSerializable(purchaseDateTime)
                out.writeSerializable(firstDrawDate)
                out.writeSerializable(lastDrawDate)
                // Writes a flag, then the value. For example, drawsRemaining = 3 writes 1 followed
                // by 3, while null writes a single 0, so the reader must check the flag before
                // reading a value.
                if (drawsRemaining == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(drawsRemaining)
                }
                if (productOrderStatus == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // Enums are written by constant name. createFromParcel restores them with
                    // valueOf, which throws if that name no longer exists in the enum.
                    out.writeString(productOrderStatus.name)
                }
                if (drawWinnings == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // Appends the nested fields inline with no size prefix, so the nested CREATOR
                    // must read exactly what is written here.
                    drawWinnings.writeToParcel(out, flags)
                }
                if (ticketsWithWinnings == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The layout is the flag, then the element count, then each ticket in turn. An
                    // empty array writes 1 and 0 and reads back as an empty array, not null.
                    val length = ticketsWithWinnings.size
                    out.writeInt(length)
                    for (i in 0 until length) {
                        val item = ticketsWithWinnings[i]
                        item.writeToParcel(out, flags)
                    }
                }
                if (channel == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeString(channel.name)
                }
    }
    companion object CREATOR : Parcelable.Creator<MyDrawResultDetails> {
        /**
         * Each readInt flag is read before its value. Reordering a field on either side shifts
         * every later read.
         */
        override fun createFromParcel(parcel: Parcel): MyDrawResultDetails = MyDrawResultDetails(
            productOrderId = parcel.readString(),
            purchaseDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            firstDrawDate = parcel.readSerializable() as org.threeten.bp.LocalDate?,
            lastDrawDate = parcel.readSerializable() as org.threeten.bp.LocalDate?,
            drawsRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
            productOrderStatus = if (parcel.readInt() == 0) null else ProductOrderStatus.valueOf(parcel.readString()!!),
            drawWinnings = if (parcel.readInt() == 0) null else MyDrawResultDetailsDrawWinnings.CREATOR.createFromParcel(parcel),
            ticketsWithWinnings = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MyDrawResultDetailsTicketsWithWinningsInner.CREATOR.createFromParcel(parcel) },
            channel = if (parcel.readInt() == 0) null else ChannelType.valueOf(parcel.readString()!!)
        )
        /**
         * Gives the Parcelable framework a typed array of the requested size with every entry
         * null.
         */
        override fun newArray(size: Int): Array<MyDrawResultDetails?> {
            return  arrayOfNulls(size)
        }
    }
}
