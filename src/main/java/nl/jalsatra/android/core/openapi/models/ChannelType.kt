/*
 * Gives each sales channel one wire name, used by Moshi through @Json and by other code through
 * value. Moshi rejects an unlisted name instead of mapping it to UNKNOWN.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * The sales channel of a product order.
 */
enum class ChannelType(val value: String) {
    @Json(name = "WEB") WEB("WEB"),
    @Json(name = "MOBILE") MOBILE("MOBILE"),
    @Json(name = "TERMINAL") TERMINAL("TERMINAL"),
    @Json(name = "INLANE") INLANE("INLANE"),
    @Json(name = "SUBSCRIPTION") SUBSCRIPTION("SUBSCRIPTION"),
    @Json(name = "GROUP_PLAY") GROUP_PLAY("GROUP_PLAY"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");
}
