package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/** An order prepared for payment in a shop. */
data class ProductOrderPrepareRequest(
    @Json(name = "numberOfDraws") val numberOfDraws: Int,
    @Json(name = "tickets") val tickets: Array<Ticket>
)

data class ProductOrderPrepareResponse(
    @Json(name = "productOrderPrepareId") val productOrderPrepareId: String? = null
)
