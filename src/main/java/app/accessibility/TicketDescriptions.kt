package app.accessibility

import android.content.Context
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.Ticket

/**
 * What a screen reader says for a ticket: its number ([ticketIndex] counts from 0; a row of
 * [ticketCount] tickets is named by that count) and numbers, then its result once the draw's
 * [drawnNumbers] are known.
 */
fun Ticket.contentDescription(
    context: Context,
    drawnNumbers: DrawnNumbers? = null,
    ticketIndex: Int = 0,
    resultText: String? = null,
    ticketCount: Int = 1,
): String {
    val title = context.resources.getQuantityString(R.plurals.Ticket_Description_Title_ACCESSIBILITY_LABEL,
        ticketCount, if (ticketCount > 1) ticketCount else ticketIndex + 1)
    val numbers = context.getString(R.string.content_description_draw_results_numbers,
        numbers.joinToString(" "), bonusNumbers.joinToString(" "))
    return listOfNotNull(title, numbers, resultText.takeIf { drawnNumbers != null }).joinToString(" ")
}
