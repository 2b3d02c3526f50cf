/*
 * Builds the number row for a ticket with its main and bonus numbers each sorted ascending, and
 * with counts taken from the sizes of the ticket's own lists.
 */
package poule.result

import androidx.lifecycle.ViewModel
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.play.SelectedNumberRow

class SelectedNumberRowViewModel(ticket: Ticket) : ViewModel() {

    val numberRow: SelectedNumberRow =
        SelectedNumberRow(
            ticket.numbers.sorted().toMutableList(),
            ticket.bonusNumbers.sorted().toMutableList(),
            ticket.numbers.size,
            ticket.bonusNumbers.size,
            listOf()
        )

}
