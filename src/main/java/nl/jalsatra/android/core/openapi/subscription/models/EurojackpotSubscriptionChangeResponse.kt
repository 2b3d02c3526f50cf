/*
 * Moshi models of the response to a subscription change, read by the names in their @Json
 * annotations. Every field is nullable with a null default, so a missing JSON key leaves that
 * field null instead of failing the read. The response holds the changed items, every relevant
 * item with its versions, and the planned collections. Only the top-level response and the item
 * version details implement JsonParcelable with a CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json
import nl.jalsatra.android.core.openapi.infrastructure.JsonParcelable
import nl.jalsatra.android.core.openapi.infrastructure.jsonParcelCreator
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * The result of creating or verifying a subscription: the items it changed and every item of the
 * subscription, with the collections (direct debits) planned for it.
 */
data class EurojackpotSubscriptionChangeResponse(
    @Json(name = "subscriptionId") val subscriptionId: UUID? = null,
    @Json(name = "modifiedItems") val modifiedItems: Array<ModifiedSubscriptionItem>? = null,
    @Json(name = "allRelevantItems") val allRelevantItems: Array<EurojackpotSubscriptionItemDetails>? = null,
    @Json(name = "collectionInformation") val collectionInformation: Array<CollectionInformation>? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<EurojackpotSubscriptionChangeResponse>() }
}

/**
 * Pairs one changed item with the IDs of the versions of it that the change touched.
 */
data class ModifiedSubscriptionItem(
    @Json(name = "subscriptionItemId") val subscriptionItemId: UUID? = null,
    @Json(name = "affectedVersions") val affectedVersions: Array<UUID>? = null
)

/**
 * An item holds several versions, each with its own start time, price per draw and ticket
 * preferences. This lets one item change its tickets or price from a given moment onwards.
 */
data class EurojackpotSubscriptionItemDetails(
    @Json(name = "subscriptionItemId") val subscriptionItemId: UUID? = null,
    @Json(name = "startDateTime") val startDateTime: OffsetDateTime? = null,
    @Json(name = "subscriptionItemVersions") val subscriptionItemVersions: Array<EurojackpotSubscriptionItemVersionDetails>? = null,
    @Json(name = "drawsGapUntilStart") val drawsGapUntilStart: Array<String>? = null
)

data class EurojackpotSubscriptionItemVersionDetails(
    @Json(name = "subscriptionItemVersionId") val subscriptionItemVersionId: UUID? = null,
    @Json(name = "startDateTime") val startDateTime: OffsetDateTime? = null,
    @Json(name = "pricePerDraw") val pricePerDraw: Long? = null,
    @Json(name = "ticketPreferences") val ticketPreferences: EurojackpotTicketPreferences? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<EurojackpotSubscriptionItemVersionDetails>() }
}

/** A planned collection of the subscription's price. */
data class CollectionInformation(
    @Json(name = "collectionDate") val collectionDate: LocalDate? = null,
    @Json(name = "amount") val amount: Long? = null
)

enum class SubscriptionItemMutation { CREATED, MODIFIED, CANCELLED }
