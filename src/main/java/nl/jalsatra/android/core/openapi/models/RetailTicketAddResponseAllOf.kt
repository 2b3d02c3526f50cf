package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Response part carrying the id of an added retail ticket.
 *
 * @param retailTicketId The retail ticket id that the ticket can be accessed under.
 */
@Parcelize
data class RetailTicketAddResponseAllOf (
    /* The retail ticket id that the ticket can be accessed under. */
    @Json(name = "retailTicketId")
    val retailTicketId: kotlin.String? = null
) : Parcelable
