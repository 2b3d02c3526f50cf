/*
 * A product order's results record, read from JSON by the Moshi field names and passed between
 * Android components as a Parcel. writeToParcel writes the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable number, flag, enum,
 * array and nested object is written after an int marker: 0 for null, 1 for present. Dates go
 * through Java serialization and the enum goes by its constant name. Any field that is added,
 * removed or moved must change both methods in step, or every later read picks up the wrong bytes.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.LocalDate

data class ProductOrderResults (

    @Json(name = "barcode")
    val barcode: kotlin.String? = null,

    @Json(name = "subscriptionId")
    val subscriptionId: kotlin.String? = null,

    @Json(name = "retailerId")
    val retailerId: kotlin.String? = null,

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "productOrderPrice")
    val productOrderPrice: kotlin.Long? = null,

    @Json(name = "productOrderDiscount")
    val productOrderDiscount: kotlin.Long? = null,

    @Json(name = "startDrawDate")
    val startDrawDate: LocalDate? = null,

    @Json(name = "endDrawDate")
    val endDrawDate: LocalDate? = null,

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int? = null,

    @Json(name = "numberOfDrawsRemaining")
    val numberOfDrawsRemaining: kotlin.Int? = null,

    @Json(name = "productOrderDrawResults")
    val productOrderDrawResults: Array<ProductOrderDrawResult>? = null,

    @Json(name = "ticketsWithResults")
    val ticketsWithResults: Array<TicketWithResults>? = null,

    @Json(name = "channel")
    val channel: ChannelType? = null,

    @Json(name = "retailTicketId")
    val retailTicketId: kotlin.String? = null,

    @Json(name = "pouleGame")
    val pouleGame: kotlin.Boolean? = null,

    @Json(name = "pouleGameTicketInformation")
    val pouleGameTicketInformation: PouleGameTicketInformation? = null

) : Parcelable {
    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcode)
        out.writeString(subscriptionId)
        out.writeString(retailerId)
        out.writeString(productOrderId)
        // A nullable Long becomes a presence marker and then the value only when present. For
        // example, a null price writes just 0, and a price of 250 writes 1 and then 250.
        if (productOrderPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(productOrderPrice)
        }
        if (productOrderDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(productOrderDiscount)
        }
        // writeSerializable takes null by itself, so dates need no presence marker, and the reader
        // casts the result back to LocalDate?.
        out.writeSerializable(startDrawDate)
        out.writeSerializable(endDrawDate)
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDraws)
        }
        if (numberOfDrawsRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDrawsRemaining)
        }
        // An array is written as a marker, then its length, then each element through that
        // element's own writeToParcel. An empty array writes 1 then 0, which stays distinct from
        // null, which writes only 0.
        if (productOrderDrawResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val productOrderDrawResultssize = productOrderDrawResults.size
            out.writeInt(productOrderDrawResultssize)
            for (i in 0 until productOrderDrawResultssize) {
                productOrderDrawResults[i].writeToParcel(out, flags)
            }
        }
        if (ticketsWithResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val ticketsWithResultssize = ticketsWithResults.size
            out.writeInt(ticketsWithResultssize)
            for (i in 0 until ticketsWithResultssize) {
                ticketsWithResults[i].writeToParcel(out, flags)
            }
        }
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its constant name. On reading, valueOf throws if the name
            // matches no ChannelType constant.
            out.writeString(channel.name)
        }
        out.writeString(retailTicketId)
        if (pouleGame == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The marker and the value together keep three states: null writes 0, true writes 1,1
            // and false writes 1,0.
            out.writeInt(if (pouleGame) 1 else 0)
        }
        if (pouleGameTicketInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pouleGameTicketInformation.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderResults> {
        override fun createFromParcel(parcel: Parcel): ProductOrderResults {
            // Kotlin evaluates arguments in the order they are written, not the constructor's
            // order, so these reads must stay in exactly the write order.
            return ProductOrderResults(
                barcode = parcel.readString(), 
                subscriptionId = parcel.readString(), 
                retailerId = parcel.readString(), 
                productOrderId = parcel.readString(), 
                productOrderPrice = if (parcel.readInt() == 0) null else parcel.readLong(), 
                productOrderDiscount = if (parcel.readInt() == 0) null else parcel.readLong(), 
                startDrawDate = parcel.readSerializable() as LocalDate?, 
                endDrawDate = parcel.readSerializable() as LocalDate?, 
                numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt(), 
                numberOfDrawsRemaining = if (parcel.readInt() == 0) null else parcel.readInt(), 
                productOrderDrawResults = if (parcel.readInt() == 0) null else {
                    val productOrderDrawResultssize = parcel.readInt()
                    // The Array initializer runs once per index in ascending order, so each
                    // element is read in the sequence it was written.
                    Array(productOrderDrawResultssize) { ProductOrderDrawResult.CREATOR.createFromParcel(parcel) }
                }, 
                ticketsWithResults = if (parcel.readInt() == 0) null else {
                    val ticketsWithResultssize = parcel.readInt()
                    Array(ticketsWithResultssize) { TicketWithResults.CREATOR.createFromParcel(parcel) }
                }, 
                channel = if (parcel.readInt() == 0) null else ChannelType.valueOf(parcel.readString()!!), 
                retailTicketId = parcel.readString(), 
                pouleGame = if (parcel.readInt() == 0) null else
                    parcel.readInt() != 0, 
                pouleGameTicketInformation = if (parcel.readInt() == 0) null else PouleGameTicketInformation.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size, for callers that build arrays of this
         * type from a Parcel.
         */
        override fun newArray(size: Int): Array<ProductOrderResults?> {
            return arrayOfNulls(size)
        }
    }
}
