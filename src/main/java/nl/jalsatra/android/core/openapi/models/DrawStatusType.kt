/*
 * Lists the states a draw can be in; each constant maps to a JSON string and a toString value
 * equal to its own name.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
* Values: OPEN_FOR_SALES,CLOSED_FOR_SALES,PUBLISHED,OTHER
*/
enum class DrawStatusType(val value: String) {
    @Json(name = "OPEN_FOR_SALES")
    OPEN_FOR_SALES("OPEN_FOR_SALES"),
    @Json(name = "CLOSED_FOR_SALES")
    CLOSED_FOR_SALES("CLOSED_FOR_SALES"),
    @Json(name = "PUBLISHED")
    PUBLISHED("PUBLISHED"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        /**
         * Matches the constant itself or its name ignoring case, so "published" and "PUBLISHED"
         * both give PUBLISHED, while unknown or null input gives null.
         */
        fun decode(data: Any?): DrawStatusType? =
            if (data != null) {
                val normalizedData = data.toString().lowercase()
                values().find {
                     data == it || normalizedData == it.toString().lowercase()
                }
            } else null

        fun encode(data: Any?): String? =
            if (data is DrawStatusType) data.toString() else null
    }
}
