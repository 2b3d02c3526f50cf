/*
 * Holds a shop as the retailer lookup returns it. Every field defaults to null, so a missing JSON
 * key leaves that field null.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * A retail point of sale (the shop where a paper ticket was bought).
 */
data class RetailerResponse(
    @Json(name = "retailerId") val retailerId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "addressDetails") val addressDetails: RetailerResponseAddressDetails? = null
)

/**
 * The house number and its extension arrive as separate strings; joining them for display is left
 * to the caller.
 */
data class RetailerResponseAddressDetails(
    @Json(name = "street") val street: String? = null,
    @Json(name = "houseNumber") val houseNumber: String? = null,
    @Json(name = "houseNumberExtension") val houseNumberExtension: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "city") val city: String? = null
)
