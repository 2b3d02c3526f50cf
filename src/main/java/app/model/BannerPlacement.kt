/*
 * Where a banner sits against the background, read from JSON by Moshi; any name not listed decodes
 * to Other instead of failing.
 */
package app.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class BannerPlacement {
    @Json(name = "InBackgroundWithPrimaryGradient")
    InBackgroundWithPrimaryGradient,
    @Json(name = "InBackgroundWithSecondaryGradient")
    InBackgroundWithSecondaryGradient,
    @Json(name = "InBackground")
    InBackground,
    @Json(name = "InForeground")
    InForeground,
    @Json(name = "None")
    None,
    @Json(name = "Other")
    Other,
}
