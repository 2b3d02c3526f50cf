/*
 * Supplies the display texts for one ticket result at the given index: its label, winnings, share
 * title, ticket type and share id. The constructor sums winnings over every ticket in the order
 * overview whose retailTicketId matches the draw result's. The text methods reuse that sum or the
 * same match. The enabled value and the three SingleEventLiveData fields are exposed for the view
 * to observe.
 */
package poule.result

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.format.FormatUtils.formatNumber as formatAmount
import app.text.asSpanned
import app.ui.binding.SingleEventLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import nl.jalsatra.android.product.ProductOrderOverview

class PouleTicketResultViewModel(
    val productOrderOverview: ProductOrderOverview,
    val drawResultDetailsInfo: MyDrawResultDetailsInfo,
    val index: Int
) : ViewModel() {

    val enabled = MutableLiveData<Boolean>().apply {
        // Interaction is disabled when the order overview comes from a scan.
        value = !productOrderOverview.scanResult
    }

    val showWinnings = SingleEventLiveData<Boolean>()
    val showShareInfo = SingleEventLiveData<Boolean>()
    val showTicket = SingleEventLiveData<Boolean>()
    val winnings: Long

    init {
        // Several tickets can share one retailTicketId. For example, winnings of 500 and 250 give
        // 750. No match gives 0, which getWinningsText shows as the no-winnings text.
        winnings = productOrderOverview.tickets
            .filter { it.retailTicketId == drawResultDetailsInfo.retailTicketId }
            .sumOf { ticket -> ticket.winnings }
    }

    fun getTicketNumberText(context: Context): String {
        return context.getString(R.string.ticket_number, index + 1)
    }

    fun getWinningsText(context: Context): String {
        return if (winnings == 0L) {
            context.getString(R.string.ticket_result_detail_no_winnings)
        } else {
            context.getString(
                R.string.ticket_result_detail_winnings,
                formatAmount(winnings, 100.0, true)
            )
        }
    }

    fun getWinningsSpanned(context: Context): Spanned {
        return if (winnings == 0L) {
            // Only the no-winnings string is parsed as HTML. The winnings string goes through
            // asSpanned instead.
            HtmlCompat.fromHtml(getWinningsText(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            getWinningsText(context).asSpanned()
        }
    }

    /**
     * The first argument is null when pouleGameTicketInformation is missing. The second counts the
     * same matching tickets whose winnings were summed.
     */
    fun getShareInfoTitle(context: Context): String =
        context.getString(
            R.string.PoolGameTicket_ShareInfoTitle_COPY,
            drawResultDetailsInfo.pouleGameTicketInformation?.numberOfShares,
            productOrderOverview.tickets.count { it.retailTicketId == drawResultDetailsInfo.retailTicketId }
        )

    fun getTicketType(context: Context): String {
        // first throws NoSuchElementException when no ticket matches, whereas winnings falls back
        // to 0 in that case.
        val ticket = productOrderOverview.tickets.first { it.retailTicketId == drawResultDetailsInfo.retailTicketId }
        return ticket.getTicketType(context)
    }

    fun getShareId(): String {
        // For example, wagerId 42 with shareIndex 3 gives "42/3". Without share information the id
        // is an empty string.
        return drawResultDetailsInfo.pouleGameTicketInformation?.let {
            "${it.wagerId}/${it.shareIndex}"
        } ?: ""
    }

}
