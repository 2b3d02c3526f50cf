package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * A product order as sent to verify or create it.
 */
data class ProductOrder(
    @Json(name = "numberOfDraws") val numberOfDraws: Int,
    @Json(name = "tickets") val tickets: Array<Ticket>,
    @Json(name = "voucherCode") val voucherCode: String? = null,
    @Json(name = "promotionCode") val promotionCode: String? = null,
    @Json(name = "subscriptionId") val subscriptionId: String? = null
)
