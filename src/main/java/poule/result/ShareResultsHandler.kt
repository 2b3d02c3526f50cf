/*
 * Turns a successful share result response into ProductViewModel state. It stores the raw
 * response, formats the totals, builds the share summary text, and splits the tickets into winners
 * and losers by their summed gross winnings. It then starts the retailer lookup and sets Content
 * last. Values are written with setValue, so this runs on the main thread.
 */
package poule.result

import app.format.FormatUtils
import app.viewmodel.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse

class ShareResultsHandler(
    private val viewModel: ProductViewModel,
) : (PouleGameShareResultsResponse) -> Unit {
    override fun invoke(response: PouleGameShareResultsResponse) {

        viewModel.shareResults.value = response

        // Amounts arrive in cents, so 1250 becomes 12.5 before formatting; a null total counts as
        // 0.
        viewModel.winnings.value =
            FormatUtils.formatAmount(response.totalWinningsGrossPouleGame?.div(100.0) ?: 0.0, false, false)

        viewModel.netWinningsForShares.value =
            FormatUtils.formatAmount((response.totalWinningsNetForShares ?: 0L).div(100.0), false, false)

        // A null share count or ticket list is shown as 0.
        viewModel.sharesInfo.value =
            viewModel.context.getString(
                R.string.PoolGameDetails_ShareInfoTitle_COPY,
                response.totalNumberOfSharesInPouleGame ?: 0,
                response.ticketsWithResultsAllShares?.size ?: 0)

        // A ticket wins when the sum of winningsGross over its draw results is above 0, so results
        // of 0 and 300 give prize 300. Entries with a null ticket are dropped, and a null list
        // gives an empty list.
        val winningTickets = response.ticketsWithResultsAllShares?.filter {
            (it.ticketDrawResults?.map { ad -> ad.winningsGross ?: 0 }?.sum() ?: 0) > 0 }?.mapNotNull { it.ticket?.let { ticket ->
                PouleTicketResult(ticket = ticket, prize = it.ticketDrawResults?.map { ad -> ad.winningsGross ?: 0 }?.sum() ?: 0 , amountOfShares = response.totalNumberOfSharesInPouleGame ?: 0, drawStatusType = response.drawStatus!!)
            } }?.toList() ?: listOf()

        viewModel.winningTickets.value = winningTickets

        // The complement of the winning filter: a sum of 0 or less, including a ticket with no
        // draw results, lands here with prize set to 0.
        val losingTickets = response.ticketsWithResultsAllShares?.filter {
            (it.ticketDrawResults?.map { ad -> ad.winningsGross ?: 0 }?.sum() ?: 0) <= 0 }?.mapNotNull { it.ticket?.let { ticket ->
            PouleTicketResult(ticket = ticket, prize = 0, amountOfShares = response.totalNumberOfSharesInPouleGame ?: 0, drawStatusType = response.drawStatus!!)
        } }?.toList() ?: listOf()

        viewModel.losingTickets.value = losingTickets

        // any gives false only for a non-null list with no winning ticket, and an empty list
        // counts. A null list gives null, which is not false, so the flag stays unset.
        if (response.ticketsWithResultsAllShares?.any { (it.ticketDrawResults?.map { ad -> ad.winningsGross ?: 0 }?.sum() ?: 0) > 0 } == false &&
                response.drawStatus == DrawStatusType.PUBLISHED) {
            viewModel.drawPublishedFlag.value = true
        }

        // The retailer lookup runs on the IO dispatcher, and its postValue results may arrive
        // after Content is set below.
        CoroutineScope(Dispatchers.IO).launch { RetailDetailsFetcher(
            viewModel,
            response.retailerId ?: "",
        ).fetch() }
        viewModel.contentState.value = ViewState.Content
    }
}
