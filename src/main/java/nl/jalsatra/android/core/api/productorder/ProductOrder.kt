package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

/**
 * Holder for lottery order information
 *
 * @property numberOfDraws the number of draws the order is valid for
 * @property tickets a list of tickets with one or more numbers sets
 * @property voucherCode nullable information containing a voucher code (optional)
 * @property promotionCode contains campaign name / promotion code
 * @property subscriptionId contains the id when user has bought a subscription
 * @property promotionName contains name of the promotion (optional)
 */
data class ProductOrder(
    val numberOfDraws: Int,
    val tickets: List<OrderTicket>,
    var voucherCode: String? = null,
    val promotionCode: String? = null,
    val subscriptionId: String? = null,
    val promotionName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The tickets comparison relies on OrderTicket.equals, which compares ticket numbers by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductOrder -> false
            numberOfDraws != other.numberOfDraws -> false
            tickets != other.tickets -> false
            voucherCode != other.voucherCode -> false
            promotionCode != other.promotionCode -> false
            subscriptionId != other.subscriptionId -> false
            promotionName != other.promotionName -> false
            else -> true
        }
    }

    /**
     * voucherCode is a var, so setting it changes equals and hashCode. An instance already used as
     * a hash key will no longer be found after the change.
     */
    override fun hashCode(): Int {
        var result = numberOfDraws
        result = 31 * result + tickets.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (promotionCode?.hashCode() ?: 0)
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberOfDraws)
        // The count comes before the tickets so the reader knows how many to read back. An empty
        // list is written as 0 with nothing after it.
        dest.writeInt(tickets.size)
        // Each ticket writes its own fields inline, directly into this parcel, rather than as a
        // nested parcelable with its own header.
        tickets.forEach { ticket -> ticket.writeToParcel(dest, flags) }
        dest.writeString(voucherCode)
        dest.writeString(promotionCode)
        dest.writeString(subscriptionId)
        dest.writeString(promotionName)
    }

    internal class ProductOrderCreator : Parcelable.Creator<ProductOrder> {
        override fun createFromParcel(parcel: Parcel): ProductOrder {
            val numberOfDraws = parcel.readInt()
            val numberOfTickets = parcel.readInt()
            // Tickets are read one after another from the same parcel, and each read consumes
            // exactly that ticket's fields. A count of 0 gives an empty list.
            val tickets = List(numberOfTickets) { OrderTicket.CREATOR.createFromParcel(parcel) }
            val voucherCode = parcel.readString()
            val promotionCode = parcel.readString()
            val subscriptionId = parcel.readString()
            val promotionName = parcel.readString()

            // The arguments are positional, so their order must follow the constructor, not the
            // order in which the values were read.
            return ProductOrder(numberOfDraws, tickets, voucherCode, promotionCode, subscriptionId, promotionName)
        }

        override fun newArray(size: Int): Array<ProductOrder?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrder> = ProductOrderCreator()
    }
}
