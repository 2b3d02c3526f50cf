/*
 * Holds a prepared product order read from JSON through Moshi's @Json key mappings, and lets it
 * travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel are a pair that must
 * keep the same field order: a string, an optional Int, an optional channel, an optional Ticket
 * array, then a string. Each optional non-string field is preceded by an Int presence flag, 0 for
 * null and 1 for present. equals, hashCode and toString are overridden so the tickets array is
 * compared, hashed and printed by content.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreparedProductOrderResponse
    constructor(

        @Json(name = "productOrderPrepareId")

        val productOrderPrepareId: kotlin.String? = null,
        @Json(name = "numberOfDraws")

        val numberOfDraws: kotlin.Int? = null,
        @Json(name = "channel")

        val channel: ChannelType? = null,
        @Json(name = "tickets")

        val tickets: kotlin.Array<Ticket>? = null,
        @Json(name = "description")

        val description: kotlin.String? = null
    ) : Parcelable {

    // Strings are written directly. For numberOfDraws = 3 the parcel gets Int 1 then Int 3, while
    // null gets only Int 0, so the reader knows whether a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.productOrderPrepareId)
        if (this.numberOfDraws == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.numberOfDraws)

        }
        if (this.channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The channel travels as its enum constant name and is rebuilt with
            // ChannelType.valueOf, so a parcel holding a name that is no longer a constant fails
            // to read.
            dest.writeString(this.channel.name)
        }
        if (this.tickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count comes first so the reader can size the array. Each Ticket then
            // writes its own fields inline.
            dest.writeInt(this.tickets.size)
            this.tickets.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.description)

    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PreparedProductOrderResponse) return false

            if (this.productOrderPrepareId != other.productOrderPrepareId) {
                return false
            }
            if (this.numberOfDraws != other.numberOfDraws) {
                return false
            }
            if (this.channel != other.channel) {
                return false
            }
            // Arrays.equals compares element by element and treats two null arrays as equal, where
            // a data class default would compare array references only.
            if (!java.util.Arrays.equals(this.tickets, other.tickets)) {
                return false
            }
            if (this.description != other.description) {
                return false
            }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (productOrderPrepareId?.hashCode() ?: 0)
        result = 31 * result + (numberOfDraws?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        // Arrays.hashCode keeps hashing consistent with the content-based equals.
        result = 31 * result + (tickets?.let { java.util.Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PreparedProductOrderResponse(")
            sb.append("productOrderPrepareId=").append(productOrderPrepareId).append(", ")
            sb.append("numberOfDraws=").append(numberOfDraws).append(", ")
            sb.append("channel=").append(channel).append(", ")
            sb.append("tickets=").append(tickets?.contentToString()).append(", ")
            sb.append("description=").append(description)
        sb.append(")")
        return sb.toString()
    }

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PreparedProductOrderResponse> = object :
            Parcelable.Creator<PreparedProductOrderResponse> {

            // Arguments are evaluated left to right, which mirrors the write order. Each let reads
            // the flag Int and reads the following value only when the flag is not 0.
            override fun createFromParcel(source: Parcel): PreparedProductOrderResponse = PreparedProductOrderResponse(
                    source.readString(),source.readInt().let { if (it == 0) null else source.readInt() },source.readInt().let { if (it == 0) null else ChannelType.valueOf(source.readString()!!) }
                    ,source.readInt().let { if (it == 0) null else Array(source.readInt()){ Ticket.CREATOR.createFromParcel(source) }}
                    ,source.readString()
            )

            override fun newArray(size: Int): Array<PreparedProductOrderResponse?> = arrayOfNulls(size)
        }
    }
}
