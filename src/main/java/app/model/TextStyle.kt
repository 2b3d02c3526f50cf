/*
 * Text style from JSON: Primary, Secondary or LinkText, with unknown names decoding to Other.
 */
package app.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class TextStyle {
    @Json(name = "Primary")
    Primary,
    @Json(name = "Secondary")
    Secondary,
    @Json(name = "LinkText")
    LinkText,
    @Json(name = "Other")
    Other,
}
