package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

/**
 * Holder for the order response information
 *
 * @property productOrderId the unique id of the order
 * @property price total price of the order in cents
 * @property discount total discount from the order in cents
 * @property numberOfDraws the number of draws the order is valid for
 * @property barcode unique barcode of the order (optional)
 * @property tickets a list of tickets with one or more numbers sets
 */
data class ProductOrderCreated(
    val productOrderId: String?,
    val barcode: String?,
    val price: Int,
    val discount: Int,
    val numberOfDraws: Int,
    val tickets: List<OrderTicket>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductOrderCreated

        if (productOrderId != other.productOrderId) return false
        if (barcode != other.barcode) return false
        if (price != other.price) return false
        if (discount != other.discount) return false
        if (numberOfDraws != other.numberOfDraws) return false
        if (tickets != other.tickets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productOrderId?.hashCode() ?: 0
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + discount
        result = 31 * result + numberOfDraws
        result = 31 * result + tickets.hashCode()
        return result
    }

    /**
     * Write this instance to a parcel
     *
     * @param out parcel to write into
     * @param flags additional write flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order must match createFromParcel exactly, because values are read back by
        // position, not by name.
        out.writeString(productOrderId)
        out.writeString(barcode)
        // Per the class doc, price and discount are amounts in cents, stored as plain Ints.
        out.writeInt(price)
        out.writeInt(discount)
        out.writeInt(numberOfDraws)
        // The count is written first so the reader can rebuild the list; the tickets follow
        // inline.
        out.writeInt(tickets.size)
        tickets.forEach { ticket -> ticket.writeToParcel(out, flags) }
    }

    internal class ProductOrderCreatedCreator : Parcelable.Creator<ProductOrderCreated> {
        override fun createFromParcel(parcel: Parcel): ProductOrderCreated {
            val productOrderId = parcel.readString()
            // This holds the value written from barcode. Only its position in the parcel ties the
            // two together.
            val barcodeImage = parcel.readString()
            val price = parcel.readInt()
            val discount = parcel.readInt()
            val numberOfDraws = parcel.readInt()
            val numberOfTickets = parcel.readInt()
            // Reads exactly the number of tickets announced above; 0 gives an empty list.
            val tickets = List(numberOfTickets) { OrderTicket.CREATOR.createFromParcel(parcel) }

            return ProductOrderCreated(productOrderId, barcodeImage, price, discount, numberOfDraws, tickets)
        }

        override fun newArray(size: Int): Array<ProductOrderCreated?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderCreated> = ProductOrderCreatedCreator()
    }
}
