package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Request to delete a retail ticket.
 *
 * @param retailTicketId The id of the retail ticket to delete.
 */
@Parcelize
data class RetailTicketDeleteRequest (
    /* The id of the retail ticket to delete. */
    @Json(name = "retailTicketId")
    val retailTicketId: kotlin.String
) : Parcelable
