package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request object for adding a retail ticket
 *
 * @param barcode Barcode of the ticket
 */
@Parcelize
data class RetailTicketAddRequest (

    @Json(name = "barcode")
    val barcode: String

) : Parcelable
