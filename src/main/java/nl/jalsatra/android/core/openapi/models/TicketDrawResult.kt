package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The result of a ticket in a draw.
 *
 * @param drawId The drawId for the ticket draw result.
 * @param winningsGross The gross winnings for this ticket.
 * @param winningsNet The net winnings for this ticket.
 */
@Parcelize
data class TicketDrawResult (
    /* The drawId for the ticket draw result. */
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    /* The gross winnings for this ticket. */
    @Json(name = "winningsGross")
    val winningsGross: kotlin.Long? = null,

    /* The net winnings for this ticket. */
    @Json(name = "winningsNet")
    val winningsNet: kotlin.Long? = null

) : Parcelable
