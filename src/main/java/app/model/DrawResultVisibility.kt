/*
 * Visibility rule for a draw result as a JSON enum: Always, Never, four cases keyed to the latest
 * draw's jackpot or prize outcome, and Other for unlisted names.
 */
package app.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class DrawResultVisibility {
    @Json(name = "Always")
    Always,
    @Json(name = "Never")
    Never,
    @Json(name = "LatestDrawNoJackpotWinner")
    LatestDrawNoJackpotWinner,
    @Json(name = "LatestDrawJackpotWinner")
    LatestDrawJackpotWinner,
    @Json(name = "LatestDrawDutchJackpotWinner")
    LatestDrawDutchJackpotWinner,
    @Json(name = "LatestDrawNoJackpotButHighDutchPrizewinner")
    LatestDrawNoJackpotButHighDutchPrizewinner,
    @Json(name = "Other")
    Other,
}
