package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Result information of a retail ticket.
 *
 * @param retailTicketId The retail ticket identifier.
 * @param pouleGame Indicates whether this ticket is part of a Poule.
 */
@Parcelize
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

) : Parcelable
