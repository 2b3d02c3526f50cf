package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Request to associate retail tickets with an anonymous id.
 *
 * @param anonymousId The anonymous id.
 */
@Parcelize
data class RetailTicketAssociateRequest (
    /* The anonymous id. */
    @Json(name = "anonymousId")
    val anonymousId: kotlin.String
) : Parcelable
