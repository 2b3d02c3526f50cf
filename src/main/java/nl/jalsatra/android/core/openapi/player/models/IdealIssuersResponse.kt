package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The banks that iDEAL payments can be made with. */
data class IdealIssuersResponse(
    @Json(name = "issuers") val issuers: Array<IdealIssuer>? = null
)

data class IdealIssuer(
    @Json(name = "description") val description: String? = null,
    @Json(name = "value") val value: String? = null
)
