/*
 * Decides which latest-draw result state to show. It reports the matching details through the Ref
 * holders it was given, which the caller reads after invoking it. The jackpot category is checked
 * first, Dutch winners before European ones. Failing that, the second and third prize categories
 * are checked for Dutch winners.
 */
package home

import app.format.FormatUtils
import app.model.DrawResultVisibility
import kotlin.jvm.internal.Ref
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings

class LatestDrawWinnerStatus(private val winnings: PrizeCategoryWinnings?,
                             private val winnersOut: Ref.ObjectRef<Long?>,
                             private val amountOut: Ref.ObjectRef<String?>,
                             private val categories: Array<PrizeCategoryWinnings>?,
                             private val prizeNumberOut: Ref.ObjectRef<Int?>) : () -> DrawResultVisibility {

    override fun invoke(): DrawResultVisibility {
        val winnings = this.winnings
        // A jackpot category with no winnings amount is handled like having no jackpot winner and
        // falls through to the category check.
        if (winnings?.winningsInCategory != null) {
            val dutchWinners = winnings.dutchWinners ?: 0L
            if (dutchWinners > 0L) {
                winnersOut.element = winnings.dutchWinners
                amountOut.element = FormatUtils.formatNumber(winnings.winningsInCategory!!, 100.0, true)
                return DrawResultVisibility.LatestDrawDutchJackpotWinner
            }
            val europeanWinners = winnings.europeanWinners ?: 0L
            if (europeanWinners > 0L) {
                winnersOut.element = winnings.europeanWinners
                amountOut.element = FormatUtils.formatNumber(winnings.winningsInCategory!!, 100.0, true)
                return DrawResultVisibility.LatestDrawJackpotWinner
            }
        }
        val categories = this.categories
        if (categories != null && categories.isNotEmpty()) {
            // only the second and third prize categories are checked for Dutch winners
            for (index in 1 until 3) {
                val dutchWinners = categories.getOrNull(index)?.dutchWinners ?: 0L
                if (dutchWinners > 0L) {
                    // Indices are zero-based, so a Dutch winner at index 1 reports prize 2. An
                    // array shorter than three entries counts the missing ones as 0 winners
                    // through getOrNull.
                    prizeNumberOut.element = index + 1
                    return DrawResultVisibility.LatestDrawNoJackpotButHighDutchPrizewinner
                }
            }
        }
        return DrawResultVisibility.LatestDrawNoJackpotWinner
    }
}
