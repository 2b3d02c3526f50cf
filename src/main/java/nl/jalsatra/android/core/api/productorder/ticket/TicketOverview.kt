/*
 * Holds the display data for one ticket: its winnings, sales channel, and subscription payment or
 * SEPA state. It sorts by winnings, highest first, then by channel rank. The Parcelable methods
 * are written by hand, so writeToParcel and CREATOR must read and write the same fields in the
 * same order. Each nullable field is preceded by an int presence flag. fromPartial builds a
 * placeholder subscription entry that carries only payment state.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.SepaError

data class TicketOverview(
    val retailTicketId: String? = null,
    val ticket: Ticket,
    val winnings: Long,
    val isSubscription: Boolean = false,
    val isFreeOrder: Boolean = false,
    val channelType: ChannelType,
    val partial: Boolean = false,
    val subscriptionPaymentStatus: PaymentStatus? = null,
    val sepaError: SepaError? = null,
    val partOfPouleGame: Boolean? = false,
) : Parcelable, Comparable<TicketOverview> {

    /**
     * Negating winnings puts larger amounts first: 500 gives -500, which sorts before -200. Ties
     * fall to the channel rank, where GROUP_PLAY (0) comes before SUBSCRIPTION (1), then MOBILE or
     * WEB (2), then the retail channels (3). The when has no else branch, so a new ChannelType
     * constant needs a rank here before the code compiles.
     */
    val comparator: Comparator<TicketOverview> = compareBy<TicketOverview>(
        { -it.winnings },
        {
            // Group play first, then subscriptions, then online and finally retail tickets.
            when (it.channelType) {
                ChannelType.MOBILE -> 2
                ChannelType.WEB -> 2
                ChannelType.TERMINAL -> 3
                ChannelType.UNKNOWN -> 3
                ChannelType.INLANE -> 3
                ChannelType.GROUP_PLAY -> 0
                ChannelType.SUBSCRIPTION -> 1
            }
        },
    )

    companion object {
        fun fromPartial(
            subscriptionPaymentStatus: PaymentStatus?,
            sepaError: SepaError?,
        ): TicketOverview {
            return TicketOverview(
                ticket = Ticket(
                    emptyArray(),
                    emptyArray(),
                    false,
                ),
                winnings = 0L,
                isSubscription = true,
                isFreeOrder = false,
                channelType = ChannelType.SUBSCRIPTION,
                partial = true,
                subscriptionPaymentStatus = subscriptionPaymentStatus,
                sepaError = sepaError,
                partOfPouleGame = null,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TicketOverview> = object : Parcelable.Creator<TicketOverview> {
            // Fields are read in exactly the order writeToParcel writes them, so changing one side
            // means changing the other. channelType is restored from its name with valueOf, which
            // throws if the name no longer matches a constant.
            override fun createFromParcel(parcel: Parcel) = TicketOverview(
                retailTicketId = parcel.readString(),
                ticket = Ticket.CREATOR.createFromParcel(parcel),
                winnings = parcel.readLong(),
                isSubscription = parcel.readInt() != 0,
                isFreeOrder = parcel.readInt() != 0,
                channelType = ChannelType.valueOf(parcel.readString()!!),
                partial = parcel.readInt() != 0,
                subscriptionPaymentStatus = if (parcel.readInt() != 0) PaymentStatus.valueOf(parcel.readString()!!) else null,
                sepaError = if (parcel.readInt() != 0) SepaError.CREATOR.createFromParcel(parcel) else null,
                partOfPouleGame = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            override fun newArray(size: Int) = arrayOfNulls<TicketOverview?>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retailTicketId)
        ticket.writeToParcel(parcel, flags)
        parcel.writeLong(winnings)
        parcel.writeInt(if (isSubscription) 1 else 0)
        parcel.writeInt(if (isFreeOrder) 1 else 0)
        parcel.writeString(channelType.name)
        parcel.writeInt(if (partial) 1 else 0)
        // A 1 or 0 flag is written first so the reader knows whether a payload follows.
        if (subscriptionPaymentStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(subscriptionPaymentStatus.name)
        } else {
            parcel.writeInt(0)
        }
        if (sepaError != null) {
            parcel.writeInt(1)
            sepaError.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The nullable Boolean takes two ints: true is written as 1,1, false as 1,0, and null as a
        // single 0.
        if (partOfPouleGame != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (partOfPouleGame) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    /**
     * Delegates to the comparator, so sorting a list of these uses the winnings and channel order
     * above.
     */
    override fun compareTo(other: TicketOverview) = comparator.compare(this, other)
}
