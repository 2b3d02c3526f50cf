/*
 * The body sent to create a subscription: where the sale took place, plus one entry per ticket
 * with its Eurojackpot preferences and its syndicate list.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Both fields are non-null and have no defaults, so a body cannot be built without sale details
 * and items. Only numberSyndicates on each item falls back to an empty array.
 */
data class ProductSubscriptionCreateRequestBody(
    @Json(name = "saleDetails") val saleDetails: SaleDetails,
    @Json(name = "subscriptionItems") val subscriptionItems: Array<ProductSubscriptionCreateRequestBodySubscriptionItems>
)

/** One ticket of the subscription, with the syndicates (shares) it is played in. */
data class ProductSubscriptionCreateRequestBodySubscriptionItems(
    @Json(name = "eurojackpot") val eurojackpot: EurojackpotTicketPreferencesCreateInput,
    @Json(name = "numberSyndicates") val numberSyndicates: Array<String> = arrayOf()
)

/** Where the sale took place. */
data class SaleDetails(
    @Json(name = "cardAcceptorLocationType") val cardAcceptorLocationType: String? = null,
    @Json(name = "terminalId") val terminalId: String? = null,
    @Json(name = "cardAcceptorId") val cardAcceptorId: String? = null,
    @Json(name = "pointOfSale") val pointOfSale: String? = null
)
