/*
 * Adds status and title helpers to the API's DrawResult model. The status checks compare
 * drawStatus and drawDateTime against the current clock, so their answers change over time.
 * isDelayed reuses the same past-draw-time rule as isClosedForSales. tileTitle turns the prize
 * category winnings into a localized headline.
 */
package app.draw

import android.content.Context

import app.format.FormatUtils

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType

import org.threeten.bp.OffsetDateTime

/**
 * Keeps the draw's date and offset but sets the clock to 22:00:00, e.g. a draw at
 * 2021-02-07T20:15+01:00 gives 2021-02-07T22:00+01:00; a draw with no date gives null.
 */
fun DrawResult.expectedPublishedDateTime(): OffsetDateTime? =
    drawDateTime?.withHour(22)?.withMinute(0)?.withSecond(0)

/**
 * True only once that 22:00 moment has passed while the draw still counts as closed for sales by
 * the same rule as isClosedForSales, so a PUBLISHED draw is never delayed.
 */
fun DrawResult.isDelayed() =
    expectedPublishedDateTime() != null
            && OffsetDateTime.now().isAfter(expectedPublishedDateTime())
            && (drawStatus == DrawStatusType.CLOSED_FOR_SALES
            || (drawDateTime != null
            && OffsetDateTime.now().isAfter(drawDateTime)
            && drawStatus == DrawStatusType.OPEN_FOR_SALES))

fun DrawResult.isPublished() = drawStatus == DrawStatusType.PUBLISHED

/**
 * A draw whose time equals now still counts as open; with no date it is neither open here nor
 * closed by isClosedForSales.
 */
fun DrawResult.isOpenForSales() =
    drawStatus == DrawStatusType.OPEN_FOR_SALES && drawDateTime != null && drawDateTime >= OffsetDateTime.now()

/**
 * An OPEN_FOR_SALES draw whose time has already passed is treated as closed, so for a dated draw
 * in that status exactly one of isOpenForSales and isClosedForSales holds.
 */
fun DrawResult.isClosedForSales() =
    drawStatus == DrawStatusType.CLOSED_FOR_SALES
            || (drawDateTime != null
            && OffsetDateTime.now().isAfter(drawDateTime)
            && drawStatus == DrawStatusType.OPEN_FOR_SALES)

fun DrawResult.tileTitle(context: Context, recent: Boolean = true): String {
    // Category index 0 is read as the jackpot; Dutch winners take precedence over European ones,
    // and either title needs a known amount.
    val jackpot = winnings?.getOrNull(0)
    if (jackpot?.winningsInCategory != null &&
        (jackpot.dutchWinners ?: 0) > 0
    ) { // The jackpot was won in the Netherlands!
        return context.getString(
            R.string.draw_result_jackpot_title_dutch_winner,
            AmountFormatter.formatNumber(jackpot.winningsInCategory, 100.0, separateThousands = true)
        )
    } else if (jackpot?.winningsInCategory != null &&
        (jackpot.europeanWinners ?: 0) > 0
    ) { // The jackpot was won by a winner in Europe
        return context.getString(
            R.string.draw_result_jackpot_title,
            AmountFormatter.formatNumber(jackpot.winningsInCategory, 100.0, separateThousands = true)
        )
    }
    if (winnings?.isNotEmpty() == true) {
        // Else it might be a 2nd or 3rd prize winner in the netherlands
        for (ii in 1..2) {
            if ((winnings?.getOrNull(ii)?.dutchWinners ?: 0) > 0) {
                return context.getString(R.string.draw_result_jackpot_nth_title, ii + 1)
            }
        }
    }
    // Sums Dutch winners over all categories, counting null as 0; a null or empty list gives 0,
    // e.g. counts 0, 3 and null give 3.
    val winners = winnings?.takeIf { it.isNotEmpty() }
        ?.map { it.dutchWinners ?: 0L }
        ?.reduceRight { cur, acc -> cur + acc }
        ?: 0L

    // recent picks the home-screen strings instead of the draw results strings; the total is
    // narrowed to Int only to choose the plural form.
    return if (recent) {
        if (winners == 0L) {
            context.resources.getString(R.string.recent_draw_result_no_winners)
        } else {
            context.resources.getQuantityString(
                R.plurals.Home_CheckResults_Result_Winners_COPY,
                winners.toInt(),
                FormatUtils.formatGroupedNumber(winners)
            )
        }
    } else {
        if (winners == 0L) {
            context.resources.getString(R.string.draw_result_no_winners)
        } else {
            context.resources.getQuantityString(
                R.plurals.DrawResults_Result_Winners_COPY,
                winners.toInt(),
                FormatUtils.formatGroupedNumber(winners)
            )
        }
    }
}
