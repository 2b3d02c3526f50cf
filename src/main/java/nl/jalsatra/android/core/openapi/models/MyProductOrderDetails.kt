package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Details of a product order
 *
 * @param productOrderId Unique ID for the product order
 * @param barcode Unique barcode of product order
 * @param subscriptionId ID of the subscription of the product order
 * @param tickets List of tickets which are associated with the product order
 * @param drawsRemaining Number of remaining draws of the subscription.
 * @param drawResultsAndWinnings Array of draw results and winnings
 * @param ticketsWithResults List of tickets with their results which are associated with the product order
 */

data class MyProductOrderDetails (

    /* Unique ID for the product order */
    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    /* Unique barcode of product order */
    @Json(name = "barcode")
    val barcode: kotlin.String? = null,

    /* ID of the subscription of the product order */
    @Json(name = "subscriptionId")
    val subscriptionId: kotlin.String? = null,

    /* List of tickets which are associated with the product order */
    @Json(name = "tickets")
    val tickets: kotlin.Array<Ticket>? = null,

    @Json(name = "firstDrawDate")
    val firstDrawDate: org.threeten.bp.LocalDate? = null,

    @Json(name = "lastDrawDate")
    val lastDrawDate: org.threeten.bp.LocalDate? = null,

    /* Number of remaining draws of the subscription. */
    @Json(name = "drawsRemaining")
    val drawsRemaining: kotlin.Int? = null,

    @Json(name = "productOrderStatus")
    val productOrderStatus: ProductOrderStatus? = null,

    /* Array of draw results and winnings */
    @Json(name = "drawResultsAndWinnings")
    val drawResultsAndWinnings: kotlin.Array<DrawResultAndWinnings>? = null,

    /* List of tickets with their results which are associated with the product order */
    @Json(name = "ticketsWithResults")
    val ticketsWithResults: kotlin.Array<TicketWithResults>? = null,

    @Json(name = "channel")
    val channel: ChannelType? = null

) : Parcelable {
    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes must stay in the same order as the reads in createFromParcel, or every later read is
     * misaligned. Nullable arrays, Int and enums get a leading 0 when null and 1 when present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productOrderId)
        out.writeString(barcode)
        out.writeString(subscriptionId)
        if (tickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For two tickets this writes 1, 2, then each ticket's own data in array order. An
            // empty array writes 1, 0.
            out.writeInt(tickets.size)
            tickets.forEach { it.writeToParcel(out, flags)
            }
        }
        // No 0/1 marker here because writeSerializable records null itself and readSerializable
        // returns null for it.
        out.writeSerializable(firstDrawDate)
        out.writeSerializable(lastDrawDate)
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
            // Stored by constant name, so on reading, valueOf throws if the name is not a
            // ProductOrderStatus constant.
            out.writeString(productOrderStatus.name)
        }
        if (drawResultsAndWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(drawResultsAndWinnings.size)
            drawResultsAndWinnings.forEach { it.writeToParcel(out, flags)
            }
        }
        if (ticketsWithResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ticketsWithResults.size)
            ticketsWithResults.forEach { it.writeToParcel(out, flags)
            }
        }
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by name like productOrderStatus, and read back with ChannelType.valueOf.
            out.writeString(channel.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyProductOrderDetails> {
            override fun createFromParcel(parcel: Parcel): MyProductOrderDetails {
                // Named arguments are evaluated in source order, which keeps each read aligned
                // with writeToParcel.
                return MyProductOrderDetails(
                    productOrderId = parcel.readString(),
                    barcode = parcel.readString(),
                    subscriptionId = parcel.readString(),
                    tickets = if (0 == parcel.readInt()) {
                        null
                    } else {
                        // The size is read before the initializer runs, and elements are then read
                        // in index order, matching the write loop.
                        Array(parcel.readInt()) {Ticket.CREATOR.createFromParcel(parcel)}
                    },
                    firstDrawDate = parcel.readSerializable() as org.threeten.bp.LocalDate?,
                    lastDrawDate = parcel.readSerializable() as org.threeten.bp.LocalDate?,
                    drawsRemaining = if (0 == parcel.readInt()) null else parcel.readInt(),
                        productOrderStatus = if (0 == parcel.readInt()) null else ProductOrderStatus.valueOf(parcel.readString()!!),
                    drawResultsAndWinnings = if (0 == parcel.readInt()) {
                        null
                    } else {
                        Array(parcel.readInt()) { DrawResultAndWinnings.CREATOR.createFromParcel(parcel) }
                    },
                    ticketsWithResults = if (0 == parcel.readInt()) {
                        null
                    } else {
                        Array(parcel.readInt()) { TicketWithResults.CREATOR.createFromParcel(parcel) }
                    },
                    channel = if (0 == parcel.readInt()) null else ChannelType.valueOf(parcel.readString()!!)
                )
            }

            // Every slot starts as null.
            override fun newArray(size: Int): Array<MyProductOrderDetails?> {
                return arrayOfNulls(size)
            }
        }

    }

}
