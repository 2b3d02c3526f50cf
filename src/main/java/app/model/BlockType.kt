/*
 * JSON block kind: ContentBlock, with any other name decoding to Other.
 */
package app.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class BlockType {
    @Json(name = "ContentBlock")
    ContentBlock,
    @Json(name = "Other")
    Other,
}
