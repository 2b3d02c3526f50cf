/*
 * Prepares one ticket's result for display: its sorted numbers with match flags against the draw,
 * a winnings text, and whether it is a terminal retail ticket without a retailer. selectedRow is
 * built first and then matched against the drawn numbers to give resultInfo. The order of these
 * declarations matters, because resultInfo reads selectedRow during construction.
 */
package app.drawresults

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw.formatNumber
import app.numbers.matchWith
import app.ui.binding.SingleEventLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.play.SelectedNumberRow

class TicketResultViewModel(
    val drawnNumbers: DrawnNumbers?,
    val ticketOverview: TicketOverview,
    hasRetailer: Boolean,
    val index: Int
) : ViewModel() {

    val ticket = ticketOverview.ticket
    val winnings = ticketOverview.winnings
    /**
     * True only for a ticket from the terminal channel that has a non-blank retail ticket id, when
     * hasRetailer is false.
     */
    val isTerminalRetail = MutableLiveData<Boolean>().apply {
        value = ticketOverview.channelType == ChannelType.TERMINAL &&
                !ticketOverview.retailTicketId.isNullOrBlank() &&
                !hasRetailer
    }
    val showWinnings = SingleEventLiveData<Boolean>()
    val showClaimButton = SingleEventLiveData<Boolean>()

    /**
     * Exactly 0 gives the no-winnings text. Any other amount goes through formatNumber with a
     * divider of 100.0 and grouping.
     */
    fun formatWinnings(context: Context) =
        if (ticketOverview.winnings == 0L) {
            context.getString(R.string.ticket_result_detail_no_winnings)
        } else {
            context.getString(
                R.string.ticket_result_detail_winnings, ticketOverview.winnings
                    .formatNumber(divider = 100.0, grouping = true)
            )
        }

    /**
     * Because both lists are built from the same sorted order, enabledStates lines up with
     * currentNumbers index by index.
     */
    val selectedRow = SelectedNumberRow(
        currentNumbers = ticket.numbers.sorted().toMutableList(),
        currentBonusNumbers = ticket.bonusNumbers.sorted().toMutableList(),
        maxSelectionCount = ticket.numbers.size,
        maxBonusSelectionCount = ticket.bonusNumbers.size,
        enabledStates = ticket.numbers.sorted().map {
            // Only a match against the main drawn numbers counts; with no draw, every flag
            // is false.
            drawnNumbers?.numbers?.contains(it) == true
        }
    )

    /**
     * When there is no draw, the ticket is matched against its own numbers.
     */
    val resultInfo = (drawnNumbers ?: DrawnNumbers(ticket.numbers, ticket.bonusNumbers)).matchWith(selectedRow)
    /**
     * Returns the same object as resultInfo under a second name.
     */
    val excludedNumbers get() = resultInfo

    fun resultText(context: Context) = formatWinnings(context)
}
