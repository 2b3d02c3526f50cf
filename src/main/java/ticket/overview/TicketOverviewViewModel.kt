/*
 * Sorts winning tickets into online, non-poule and poule groups, splits each group into bands by
 * winnings, and turns each band into a display string of ticket numbers. Every chain starts at
 * ticketPairs. A winners mediator per group filters the pair's second list, band mediators filter
 * those winners by amount, and summary mediators format each band through winnersSummary. The
 * pair's first list only supplies the position used as a ticket's number. The init blocks run in
 * text order, so every chain is wired before the last block stores the empty pair.
 */
package ticket.overview

import android.app.Application
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.binding.SingleEventLiveData
import config.model.AppConfig
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.api.productorder.ticket.isOnlineTicket
import settings.ConfigHolder

/**
 * config is not read anywhere in this class, and resources is taken from the application once at
 * construction.
 */
class TicketOverviewViewModel(application: Application, val config: ConfigHolder<AppConfig>) : AndroidViewModel(application) {

    /**
     * Only input of every chain. The second list is filtered into winners, while the first list
     * only decides the number printed for each winner.
     */
    val ticketPairs = MutableLiveData<Pair<List<TicketOverview>, List<TicketOverview>>>()
    /**
     * Cached so winnersSummary can resolve strings without reaching back to the application each
     * time.
     */
    val resources: Resources = getApplication<Application>().resources

    /**
     * Set only by onLinkClick in this class.
     */
    val linkEvent = SingleEventLiveData<String>()

    val onlineLowTickets: MediatorLiveData<List<TicketOverview>>
    val onlineLowSummary: MediatorLiveData<String>
    val onlineMidTickets: MediatorLiveData<List<TicketOverview>>
    val onlineMidSummary: MediatorLiveData<String>
    val onlineJackpotTickets: MediatorLiveData<List<TicketOverview>>
    val onlineJackpotSummary: MediatorLiveData<String>

    init {
        // Like every MediatorLiveData here, it recomputes only while some downstream LiveData has
        // an active observer. With no observer attached, the filters do not run.
        val onlineWinners = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(ticketPairs) { data ->
                value = data.second
                        .filter { it.winnings > 0 }
                        .filter { it.isOnlineTicket() }

            }
        }

        // Online bands are split at the values shown: 1,010,000 lands here, 1,010,001 goes to mid,
        // and 20,000,001 goes to jackpot, so every online winner falls in exactly one band.
        onlineLowTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(onlineWinners) { data ->
                value = data.filter { it.winnings <= 1_010_000 }
            }
        }

        onlineLowSummary = MediatorLiveData<String>().apply {
            addSource(onlineLowTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_online)
            }
        }

        onlineMidTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(onlineWinners) { data ->
                value = data.filter { it.winnings in 1_010_001..20_000_000 }
            }
        }

        onlineMidSummary = MediatorLiveData<String>().apply {
            addSource(onlineMidTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_online)
            }
        }

        onlineJackpotTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(onlineWinners) { data ->
                value = data.filter { it.winnings > 20_000_000 }
            }
        }

        onlineJackpotSummary = MediatorLiveData<String>().apply {
            addSource(onlineJackpotTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_online)
            }
        }
    }

    val nonPouleLowTickets: MediatorLiveData<List<TicketOverview>>
    val nonPouleLowSummary: MediatorLiveData<String>
    val nonPouleMidTickets: MediatorLiveData<List<TicketOverview>>
    val nonPouleMidSummary: MediatorLiveData<String>
    val nonPouleHighTickets: MediatorLiveData<List<TicketOverview>>
    val nonPouleHighSummary: MediatorLiveData<String>

    init {
        // A ticket passes here only when partOfPouleGame equals false, and the poule chain takes
        // only true. The two retail chains therefore never share a ticket.
        val nonPouleWinners = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(ticketPairs) { data ->
                value = data.second
                        .filter { it.winnings > 0 }
                        .filter { !it.isOnlineTicket() }
                        .filter { it.partOfPouleGame == false }
            }
        }

        // Retail bands use lower cut-offs than online: 60,000 is low, 60,001 through 1,010,000 is
        // mid, and 1,010,001 and up is high.
        nonPouleLowTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(nonPouleWinners) {
                value = it.filter { it.winnings <= 60_000 }
            }
        }

        nonPouleLowSummary = MediatorLiveData<String>().apply {
            addSource(nonPouleLowTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_retail)
            }
        }

        nonPouleMidTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(nonPouleWinners) {
                value = it.filter { it.winnings in 60_001..1_010_000 }
            }
        }

        nonPouleMidSummary = MediatorLiveData<String>().apply {
            addSource(nonPouleMidTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_retail)
            }
        }

        nonPouleHighTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(nonPouleWinners) {
                value = it.filter { it.winnings > 1_010_000 }
            }
        }

        nonPouleHighSummary = MediatorLiveData<String>().apply {
            addSource(nonPouleHighTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_retail)
            }
        }
    }

    val pouleLowTickets: MediatorLiveData<List<TicketOverview>>
    val pouleLowSummary: MediatorLiveData<String>
    val pouleHighTickets: MediatorLiveData<List<TicketOverview>>
    val pouleHighSummary: MediatorLiveData<String>

    init {
        val pouleWinners = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(ticketPairs) { data ->
                value = data.second
                        .filter { it.winnings > 0 }
                        .filter { !it.isOnlineTicket() }
                        .filter { it.partOfPouleGame == true }
            }

        }

        // The poule split uses < and >=, so 1,010,000 is high here, whereas the same amount is low
        // for online tickets.
        pouleLowTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(pouleWinners) {
                value = it.filter { it.winnings < 1_010_000 }
            }
        }

        pouleLowSummary = MediatorLiveData<String>().apply {
            addSource(pouleLowTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_retail)
            }
        }

        pouleHighTickets = MediatorLiveData<List<TicketOverview>>().apply {
            addSource(pouleWinners) {
                value = it.filter { it.winnings >= 1_010_000 }
            }
        }

        pouleHighSummary = MediatorLiveData<String>().apply {
            addSource(pouleHighTickets) { data ->
                value = data.winnersSummary(R.string.won_on_ticket_type_retail)
            }
        }
    }

    // Receives (text, link) of a clicked link and forwards the link.
    val onLinkClick: (String, String) -> Unit = { _, link -> linkEvent.value = link }

    /**
     * Must come after the other init blocks, because a property initialised before the earlier
     * blocks would meet sources not yet added. Once any chain is observed, this pair yields empty
     * lists and empty summaries until real data is set.
     */
    init {
        ticketPairs.value = Pair(emptyList(), emptyList())
    }

    // Builds the text naming the ticket numbers (position in the first list, 1-based) that won.
    private fun List<TicketOverview>.winnersSummary(@StringRes type: Int): String {
        // An empty band gives the empty_string resource rather than a sentence with no numbers.
        return if (this.isEmpty()) {
            resources.getString(R.string.empty_string)
        } else {
            val wonOnTicketAnd = resources.getString(R.string.won_on_ticket_and)
            val comma = resources.getString(R.string.comma)
            var ticketNumbers = ""

            // Numbers are found by indexOf in the first list, so matching relies on TicketOverview
            // equality. A winner absent from that list gives -1 + 1 = 0, and "?" appears only when
            // the pair or its first list is null.
            this.forEachIndexed { index, ticket ->
                ticketNumbers += this@TicketOverviewViewModel.ticketPairs.value?.first?.indexOf(ticket)?.plus(1)?.toString()
                        ?: "?"
                // The separator depends on position. For winners at positions 2, 5 and 7, index 0
                // appends "2" and comma, index 1 (size - 2) appends "5" and won_on_ticket_and, and
                // index 2 appends "7" with nothing after it. For a single ticket, size - 2 is -1,
                // so no separator is added.
                if (index == this.size - 2) {
                    ticketNumbers += wonOnTicketAnd
                } else if (index != this.size - 1) {
                    ticketNumbers += comma
                }
            }

            // Fills won_on_ticket_type_number with the resolved ticket-type label and the joined
            // numbers.
            resources.getString(R.string.won_on_ticket_type_number, resources.getString(type), ticketNumbers)
        }
    }
}
