/*
 * Lists the two draw days as constants whose JSON name and toString value equal the constant name,
 * with decode matching ignoring case and encode returning null for anything that is not a
 * DrawType.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
* Values: TUESDAY,FRIDAY
*/
enum class DrawType(val value: String) {
    @Json(name = "TUESDAY")
    TUESDAY("TUESDAY"),
    @Json(name = "FRIDAY")
    FRIDAY("FRIDAY");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): DrawType? =
            if (data != null) {
                val normalizedData = data.toString().lowercase()
                values().find {
                     data == it || normalizedData == it.toString().lowercase()
                }
            } else null

        fun encode(data: Any?): String? =
            if (data is DrawType) data.toString() else null
    }
}
