/*
 * Holds one lottery ticket and makes it a Parcelable value. It compares and hashes its number
 * arrays by content rather than by reference. Parcel order is numbers, bonusNumbers, then
 * quickPicked, and the creator reads them back in that same order.
 */
package nl.jalsatra.android.core.api.order

import android.os.Parcel
import android.os.Parcelable

/**
 * Holder for one ticket of a lottery order
 */
data class OrderTicket(val numbers: IntArray, val bonusNumbers: IntArray?, val quickPicked: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderTicket

        // Arrays are compared element by element, so [1, 2] equals another [1, 2] but not [2, 1].
        if (!numbers.contentEquals(other.numbers)) return false
        // A null bonus set matches only another null bonus set.
        if (bonusNumbers != null) {
            if (other.bonusNumbers == null) return false
            if (!bonusNumbers.contentEquals(other.bonusNumbers)) return false
        } else if (other.bonusNumbers != null) return false
        if (quickPicked != other.quickPicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = numbers.contentHashCode()
        // A null bonus set hashes as 0, which keeps equal tickets hashing alike.
        result = 31 * result + (bonusNumbers?.contentHashCode() ?: 0)
        result = 31 * result + quickPicked.hashCode()
        return result
    }

    /**
     * Write this instance to a parcel
     *
     * @param dest parcel to write into
     * @param flags additional write flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIntArray(numbers)
        // For a null array the parcel stores a length of -1, which createIntArray reads back as
        // null.
        dest.writeIntArray(bonusNumbers)
        // The boolean is stored as 1 or 0.
        dest.writeInt(if (quickPicked) 1 else 0)
    }

    internal class OrderTicketCreator : Parcelable.Creator<OrderTicket> {
        override fun createFromParcel(source: Parcel): OrderTicket {
            // The reads must match the write order; numbers is asserted non-null because it is
            // always written as an array.
            return OrderTicket(
                source.createIntArray()!!,
                source.createIntArray(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderTicket?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTicket> = OrderTicketCreator()
    }
}
