/*
 * Lists the error categories the API can return; each constant is read and written by Moshi, and
 * printed by toString, as its own name.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
* Values: TECHNICAL,UNAUTHORIZED,FORBIDDEN,BAD_REQUEST,NOT_FOUND,TIMEOUT
*/
enum class ErrorCode(val value: String) {
    @Json(name = "TECHNICAL")
    TECHNICAL("TECHNICAL"),
    @Json(name = "UNAUTHORIZED")
    UNAUTHORIZED("UNAUTHORIZED"),
    @Json(name = "FORBIDDEN")
    FORBIDDEN("FORBIDDEN"),
    @Json(name = "BAD_REQUEST")
    BAD_REQUEST("BAD_REQUEST"),
    @Json(name = "NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),
    @Json(name = "TIMEOUT")
    TIMEOUT("TIMEOUT");

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null or unrecognised input, so an error code this enum does not know
         * decodes to null without throwing; matching ignores case, so "timeout" gives TIMEOUT.
         */
        fun decode(data: Any?): ErrorCode? =
            if (data != null) {
                val normalizedData = data.toString().lowercase()
                values().find {
                     data == it || normalizedData == it.toString().lowercase()
                }
            } else null

        fun encode(data: Any?): String? =
            if (data is ErrorCode) data.toString() else null
    }
}
