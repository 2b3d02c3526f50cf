package app.tickets

import app.draw.formatNumber
import io.reactivex.functions.BiFunction
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel

/**
 * The total winnings line of the scanned tickets overview: shown once every draw is published and
 * every result has been checked (empty before that).
 */
class OrdersCombiner(private val viewModel: TicketsOverviewViewModel) : BiFunction<Boolean, Boolean, String> {
    override fun apply(allPublished: Boolean, allChecked: Boolean): String {
        if (!allPublished || !allChecked) return ""
        val total = viewModel.ordersSubject.value.orEmpty().sumOf { it.totalWinnings }
        return viewModel.context.getString(R.string.ticket_result_detail_total_winnings, total.formatNumber(100.0, true))
    }
}
