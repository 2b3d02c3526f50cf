package nl.jalsatra.android.core.openapi.models


import com.squareup.moshi.Json

import nl.jalsatra.android.core.openapi.infrastructure.JsonParcelable
import nl.jalsatra.android.core.openapi.infrastructure.jsonParcelCreator

/**
 * The numbers of a ticket.
 *
 * @param numbers The ticket's numbers.
 * @param bonusNumbers The ticket's bonus numbers.
 * @param quickPicked The ticket is quickpicked or not.
 */
data class Ticket (
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>,

    @Json(name = "bonusNumbers")
    val bonusNumbers: kotlin.Array<kotlin.Int>,

    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = false

) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<Ticket>() }
}
