/*
 * Pairs a ticket with its per-draw results, mapped from JSON by Moshi and passed through Android
 * Parcels. Each nullable field is written as an int presence flag, 0 for null and 1 otherwise,
 * followed by its content. createFromParcel reads them back in the same order, ticket before
 * results, so both methods must change together. Nested objects are handed to the Ticket and
 * TicketDrawResult parcel code.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

data class TicketWithResults(
    @Json(name ="ticket")
    val ticket: Ticket? = null,

    @Json(name ="ticketDrawResults")
    val ticketDrawResults: Array<TicketDrawResult>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        when (this.ticket) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                this.ticket.writeToParcel(out, flags)
            }
        }
        when (this.ticketDrawResults) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The count goes before the elements so the reader knows how many to rebuild; an
                // empty array writes flag 1 then size 0, which stays distinct from null.
                out.writeInt(this.ticketDrawResults.size)
                this.ticketDrawResults.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<TicketWithResults> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<TicketWithResults> {
        override fun createFromParcel(source: android.os.Parcel): TicketWithResults {
            val ticket: Ticket? = when (source.readInt()) {
                0 -> null
                else -> Ticket.CREATOR.createFromParcel(source)
            }
            val ticketDrawResults: Array<TicketDrawResult>? = when (source.readInt()) {
                0 -> null
                else -> Array(source.readInt()) {
                    TicketDrawResult.CREATOR.createFromParcel(source)
                }
            }
            return TicketWithResults(
                ticket = ticket,
                ticketDrawResults = ticketDrawResults
            )
        }

        override fun newArray(size: Int): Array<TicketWithResults?> {
            return arrayOfNulls(size)
        }
    }
}
