package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.net.URI

/** The banks that can confirm a player's age (iDIN). */
data class IdinIssuersResponse(@Json(name = "issuers") val issuers: List<IdinIssuer>? = null)

data class IdinIssuer(
    @Json(name = "description") val description: String? = null,
    @Json(name = "value") val value: String? = null
)

/** Starts an age check at the bank issuerId; the bank returns to returnUrl. */
data class IdinTransactionInitiateRequest(
    @Json(name = "returnUrl") val returnUrl: URI,
    @Json(name = "reference") val reference: String,
    @Json(name = "issuerId") val issuerId: String,
    @Json(name = "provider") val provider: Provider
) {
    enum class Provider { CM }
}

/** issuerAuthenticationUrl: the bank's page where the player confirms. */
data class IdinTransactionInitiateResponse(
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "providerReference") val providerReference: String? = null,
    @Json(name = "issuerAuthenticationUrl") val issuerAuthenticationUrl: String? = null
)

/** The outcome of the bank step, as the player's account now holds it. */
data class IdinAgeVerificationUpdateResponse(@Json(name = "ageValidated") val ageValidated: Boolean? = null)
