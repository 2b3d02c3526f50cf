/*
 * Turns one PrizeCategoryWinnings into display values for a result row: match counts, formatted
 * prize, winner count, indent and highlight flag. For example, i = 1 gives rint(-4.3636) = -4.0,
 * plus 55.53 = 51.53dp, which is about 103px at density 2.0.
 */
package drawresult.ui

import android.content.res.Resources
import format.perCentsToMonetary
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings
import kotlin.math.roundToInt

internal class WinningsRowModel(winning: PrizeCategoryWinnings, i: Int) {
    val regularNumbersText: String?
    val bonusNumbersText: String?
    val winningsText: String
    /**
     * A null winner count becomes 0.
     */
    val europeanWinnersCount: Int = winning.europeanWinners?.toInt() ?: 0
    val europeanWinnersTotal: Int = winning.europeanWinners?.toInt() ?: 0

    // Indent shrinks with each rank but never goes below 8dp, converted to pixels
    val paddingPx: Int = (
            Math.max(Math.rint(i.toFloat() * -4.3636) + 55.53, 8.0) *
                    Resources.getSystem().displayMetrics.density
            ).roundToInt()
    /**
     * Only the first rank (i == 1) with at least one European winner is highlighted.
     */
    val highlighted: Boolean = i == 1 && europeanWinnersCount > 0

    init {
        // A null or zero match count yields null instead of the text "0".
        regularNumbersText = when ((winning.nrOfMatchingRegularNumbers ?: 0) != 0) {
            true -> winning.nrOfMatchingRegularNumbers.toString()
            else -> null
        }
        bonusNumbersText = when ((winning.nrOfMatchingBonusNumbers ?: 0) != 0) {
            true -> winning.nrOfMatchingBonusNumbers.toString()
            else -> null
        }
        // The !! throws NullPointerException when winningsPerPlayer is null. Otherwise the value
        // is formatted by perCentsToMonetary with 100.0 and no decimals.
        winningsText = winning.winningsPerPlayer!!.perCentsToMonetary(100.0, hasDecimals = false)
    }
}
