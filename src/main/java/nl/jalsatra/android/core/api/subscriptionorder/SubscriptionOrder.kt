/*
 * Carries a subscription order (its tickets, an optional draw day and an optional voucher code)
 * through an Android Parcel. writeToParcel writes, in order, the ticket count, each ticket, a 0/1
 * presence flag followed by the draw day's enum name when set, and then the voucher code. The
 * nested creator reads the same fields in the same order, so any change to one side must be
 * mirrored in the other.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket
import schedule.DrawDay

data class SubscriptionOrder(
    val tickets: List<OrderTicket>,
    val subscriptionOption: DrawDay? = null,
    var voucherCode: String? = null,
) : Parcelable {

    class SubscriptionOrderCreator : Parcelable.Creator<SubscriptionOrder> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOrder {
            val tickets = mutableListOf<OrderTicket>()
            tickets.apply {
                // The leading int is the ticket count; for example, 2 makes the creator read two
                // OrderTicket records back to back.
                repeat(parcel.readInt()) {
                    add(
                        OrderTicket.CREATOR.createFromParcel(parcel)
                    )
                }
            }

            // A flag of 0 means no draw day was written. Otherwise the stored name is resolved
            // with valueOf, which throws if it matches no DrawDay constant.
            val subscriptionOption = if (parcel.readInt() == 0) null else DrawDay.valueOf(parcel.readString()!!)
            val voucherCode = parcel.readString()

            return SubscriptionOrder(tickets, subscriptionOption, voucherCode)
        }

        override fun newArray(size: Int): Array<SubscriptionOrder?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(dest, flags) }

        if (subscriptionOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(subscriptionOption.name)
        }

        // writeString accepts null, so an absent voucher code reads back as null.
        dest.writeString(voucherCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrder> = SubscriptionOrderCreator()
    }
}
