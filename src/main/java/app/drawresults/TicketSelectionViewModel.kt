/*
 * Wraps one ticket for a selection list. It holds the ticket's numbers as a sorted
 * SelectedNumberRow with no match flags, whether it is a terminal retail ticket without a
 * retailer, and a single-event signal for claim visibility.
 */
package app.drawresults

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow

class TicketSelectionViewModel(
    val ticketOverview: TicketOverview,
    hasRetailer: Boolean,
    val index: Int
) : ViewModel() {

    val ticket = ticketOverview.ticket
    /**
     * True only for a ticket from the terminal channel that has a non-blank retail ticket id, when
     * hasRetailer is false.
     */
    val isTerminalRetail = MutableLiveData<Boolean>().apply { value = ticketOverview.channelType == ChannelType.TERMINAL && !ticketOverview.retailTicketId.isNullOrBlank() && !hasRetailer }
    val claimVisible = SingleEventLiveData<Boolean>()
    /**
     * Returns the same claimVisible object, so observers see the same events under either name.
     */
    val showClaimButton get() = claimVisible

    /**
     * sorted() makes new lists, so the ticket's own number lists stay unchanged.
     */
    val selectedRow = SelectedNumberRow(
        currentNumbers = ticket.numbers.sorted().toMutableList(),
        currentBonusNumbers = ticket.bonusNumbers.sorted().toMutableList(),
        maxSelectionCount = ticket.numbers.size,
        maxBonusSelectionCount = ticket.bonusNumbers.size,
        enabledStates = listOf()
    )
}
