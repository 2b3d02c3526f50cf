/*
 * Banner size read from JSON as Full or Half; unrecognised values become Other.
 */
package app.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class BannerSize {
    @Json(name = "Full")
    Full,
    @Json(name = "Half")
    Half,
    @Json(name = "Other")
    Other,
}
