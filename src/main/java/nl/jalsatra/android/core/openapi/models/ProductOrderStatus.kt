/*
 * Lists the states a product order can be in, each serialized to JSON under its own value, with
 * helpers that convert between arbitrary values and these constants. decode matches input
 * case-insensitively against each constant's string, and encode gives that string back only for
 * actual constants.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

import java.util.Locale

@Suppress("UNUSED")
enum class ProductOrderStatus(val value: kotlin.String) {
    @Json(name = "PLAYING")
    PLAYING("PLAYING"),
    @Json(name = "PLAYED")
    PLAYED("PLAYED"),
    @Json(name = "WINNING")
    WINNING("WINNING"),
    @Json(name = "PAID")
    PAID("PAID"),
    @Json(name = "NOT_WINNING")
    NOT_WINNING("NOT_WINNING"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * decode compares against this string and encode returns it, so it must stay equal to the JSON
     * value.
     */
    override fun toString(): kotlin.String = value

    companion object {
        fun decode(data: kotlin.Any?): ProductOrderStatus? {
            if (data == null) {
                return null
            }
            // For example, "played" or "Played" both match PLAYED, while an unknown text such as
            // "pending" falls through to null.
            val lowerCase = data.toString().lowercase(Locale.ROOT)
            ProductOrderStatus.values().forEach { value ->
                if (data === value || value.toString().lowercase(Locale.ROOT) == lowerCase) {
                    return value
                }
            }
            return null
        }

        /**
         * Any input that is not a constant, including a matching string, yields null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = when (data) {
            is ProductOrderStatus -> data.toString()
            else -> null
        }
    }
}
