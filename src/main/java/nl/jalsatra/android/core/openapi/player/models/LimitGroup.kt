package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The gaming limits a player set for a group of games, per period, in cents: the limit itself
 * and what is left of it in the current period.
 */
data class LimitGroup(
    @Json(name = "name") val name: LimitGroupName? = null,
    @Json(name = "dayLimit") val dayLimit: Limit? = null,
    @Json(name = "weekLimit") val weekLimit: Limit? = null,
    @Json(name = "monthLimit") val monthLimit: Limit? = null
)

data class Limit(
    @Json(name = "current") val current: Long? = null,
    @Json(name = "remaining") val remaining: Long? = null
)

enum class LimitGroupName { LOTERIJSPELLEN, KANSSPELEN }
