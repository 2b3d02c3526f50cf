package app.productoverview

import android.content.Context

import app.numbers.matchWith as getPrizeResult
import app.format.FormatUtils
import app.ordersuccess.ExcludedNumbers

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * View model for the winnings ticket view.
 */
class WinningTicketViewModel(productOrderOverview: ProductOrderOverview) : TicketViewModelBase(productOrderOverview) {
  /** The thing that holds the actual result. */
  val drawnNumbers: DrawnNumbers = productOrderOverview.drawnNumbers!!

  /** The selected row as returned by the API. */
  val selectedRow: SelectedNumberRow

  /** The result of this win. */
  val prizeResult: ExcludedNumbers

  init {
    // Both lists are sorted so the flags line up with numbers by index. A main number is flagged
    // only if it is among the drawn main numbers. For example, 3, 12, 40 against drawn 12 and
    // bonus 40 gives false, true, false.
    selectedRow = with(ticket) {
      SelectedNumberRow(numbers.sorted().toMutableList(), bonusNumbers.sorted().toMutableList(),
          numbers.size, bonusNumbers.size,
          ticket.numbers.sorted().map { number ->
            drawnNumbers.numbers?.contains(number) == true
          })
    }
    // Must run after selectedRow is assigned, since the prize is derived from it.
    prizeResult = drawnNumbers.getPrizeResult(selectedRow)
  }

  /** Format the total prize winnings for the view. */
  fun formatPrize(context: Context): String {
    val prize: Long = productOverview.totalWinnings

    // Zero means no winnings. Otherwise the total wording is used when the order holds more than
    // one ticket.
    return when {
      prize == 0L -> context.getString(R.string.ticket_result_detail_no_winnings)
      else -> {
        val prizeTextId = when {
          ticketCount > 1 -> R.string.ticket_result_detail_total_winnings
          else -> R.string.ticket_result_detail_winnings
        }

        context.getString(prizeTextId, FormatUtils.formatNumber(prize, 100.0, true))
      }
    }
  }
}
