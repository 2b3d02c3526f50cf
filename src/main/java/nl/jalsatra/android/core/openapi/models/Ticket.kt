package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The numbers of a ticket.
 *
 * @param numbers The ticket's numbers.
 * @param bonusNumbers The ticket's bonus numbers.
 * @param quickPicked The ticket is quickpicked or not.
 */
@Parcelize
data class Ticket (
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>,

    @Json(name = "bonusNumbers")
    val bonusNumbers: kotlin.Array<kotlin.Int>,

    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = false

) : Parcelable
