package nl.jalsatra.android.core.openapi.models


import com.squareup.moshi.Json

import nl.jalsatra.android.core.openapi.infrastructure.JsonParcelable
import nl.jalsatra.android.core.openapi.infrastructure.jsonParcelCreator

/**
 * The result of a ticket in a draw.
 *
 * @param drawId The drawId for the ticket draw result.
 * @param winningsGross The gross winnings for this ticket.
 * @param winningsNet The net winnings for this ticket.
 */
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

) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<TicketDrawResult>() }
}
