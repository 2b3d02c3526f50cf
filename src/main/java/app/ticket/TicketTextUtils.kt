package app.ticket

import android.content.Context
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.Ticket

object TicketTextUtils {
    /**
     * What a screen reader says for a ticket: its number (ticketIndex counts from 0), its numbers and
     * bonus numbers, then the price when one is given.
     */
    fun contentDescription(ticket: Ticket, context: Context, ticketIndex: Int, ticketPrice: String?): String {
        val title = context.resources.getQuantityString(R.plurals.Ticket_Description_Title_ACCESSIBILITY_LABEL, 1, ticketIndex + 1)
        val numbers = context.getString(R.string.content_description_draw_results_numbers,
            ticket.numbers.joinToString(" "), ticket.bonusNumbers.joinToString(" "))
        return listOfNotNull(title, numbers, ticketPrice).joinToString(" ")
    }
}
