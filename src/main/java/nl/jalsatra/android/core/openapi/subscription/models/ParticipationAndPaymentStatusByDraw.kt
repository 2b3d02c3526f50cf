/*
 * Moshi models for the participation and payment state of a subscription, draw by draw. The
 * response wraps an array of entries, and each entry names a draw. When a direct debit failed, the
 * entry also carries a SepaError with its type and description. All fields default to null, so
 * absent keys read as null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json
import nl.jalsatra.android.core.openapi.infrastructure.JsonParcelable
import nl.jalsatra.android.core.openapi.infrastructure.jsonParcelCreator

/** Whether the player's subscription takes part in a draw and whether it was paid. */
data class ParticipationAndPaymentStatusByDraw(
    @Json(name = "drawId") val drawId: String? = null,
    @Json(name = "isParticipating") val isParticipating: Boolean? = null,
    @Json(name = "paymentStatus") val paymentStatus: PaymentStatus? = null,
    @Json(name = "sepaError") val sepaError: SepaError? = null
)

data class SubscriptionParticipationAndPaymentStatusResponse(
    @Json(name = "participationAndPaymentStatusesByDraw") val participationAndPaymentStatusesByDraw: Array<ParticipationAndPaymentStatusByDraw>? = null
)

enum class PaymentStatus { PAID, NOT_PAID, PENDING }

enum class ErrorType { INSUFFICIENT_FUNDS, ACCOUNT_CLOSED, MANDATE_REVOKED, OTHER }

/** Why a direct debit failed. */
data class SepaError(
    @Json(name = "errorType") val errorType: ErrorType? = null,
    @Json(name = "description") val description: String? = null
) : JsonParcelable {
    companion object { @JvmField val CREATOR = jsonParcelCreator<SepaError>() }
}
