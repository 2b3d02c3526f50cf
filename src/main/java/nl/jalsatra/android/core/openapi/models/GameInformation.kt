package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * Game rules the app reads: the sales close window around a draw and how many draws one order may
 * span.
 */
data class GameInformation(
    @Json(name = "salesCloseWindow") val salesCloseWindow: SalesCloseWindow? = null,
    @Json(name = "maximumConsecutiveDrawsAllowed") val maximumConsecutiveDrawsAllowed: Int? = null
)

/**
 * Sales close secondsBeforeDraw before a draw and open again secondsAfterDraw after it.
 */
data class SalesCloseWindow(
    @Json(name = "secondsBeforeDraw") val secondsBeforeDraw: Int? = null,
    @Json(name = "secondsAfterDraw") val secondsAfterDraw: Int? = null
)
