package nl.jalsatra.android.core.openapi.models


import com.squareup.moshi.Json

import nl.jalsatra.android.core.openapi.infrastructure.JsonParcelable
import nl.jalsatra.android.core.openapi.infrastructure.jsonParcelCreator

/**
 * Result information of a retail ticket.
 *
 * @param retailTicketId The retail ticket identifier.
 * @param pouleGame Indicates whether this ticket is part of a Poule.
 */
data class RetailTicketResult (
    /* The retail ticket identifier. */
    @Json(name = "retailTicketId")
    val retailTicketId: kotlin.String? = null,

    @Json(name = "drawResultDetails")
    val drawResultDetails: MyDrawResultDetails? = null,

    /* Indicates whether this ticket is part of a Poule. */
    @Json(name = "pouleGame")
    val pouleGame: kotlin.Boolean? = null,

    @Json(name = "pouleGameTicketInformation")
    val pouleGameTicketInformation: PouleGameTicketInformation? = null

) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<RetailTicketResult>() }
}
