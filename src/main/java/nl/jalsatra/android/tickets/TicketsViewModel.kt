/*
 * Routes a tapped draw to the right screen. If the result checker reports the draw as checked for
 * the order's product order ids, the result overview opens; otherwise the ticket detail opens with
 * its last argument true. The companion's static form takes the model explicitly, and the member
 * functions forward to it. One of those members first drops a range with no draw data.
 */
package nl.jalsatra.android.tickets

import android.content.Context
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import app.repository.DrawResultChecker
import app.tracking.AnalyticsTracker
import app.tracking.FeatureManager

class TicketsViewModel(
    val resultCacheRepository: DrawResultChecker,
    analyticsService: AnalyticsTracker,
    featureService: FeatureManager,
    val config: ConfigHolder<AppConfig>
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Read once from the feature service when the model is built.
     */
    val featureEnabled = featureService.featureEnabled

    companion object {
        @JvmStatic
        fun openTicketResult(
            model: TicketsViewModel, context: Context,
            productOrderOverview: ProductOrderOverview,
            drawIndex: DrawDateRange?,
            drawDates: ArrayList<String>?
        ) {

            // Checked anew on each tap, so a draw checked since the last tap opens the overview
            // the next time.
            if (
                model.resultCacheRepository.isDrawChecked(
                    productOrderOverview.draw.drawId,
                    productOrderOverview.productOrderIds
                )
            ) {
                TicketsResultOverviewActivity.start(
                    context,
                    productOrderOverview,
                    drawIndex,
                    drawDates
                )
            } else {
                TicketDetailActivity.start(
                    context,
                    productOrderOverview,
                    drawIndex,
                    drawDates,
                    true
                )
            }
        }
    }

    /**
     * Passes the range as given, including one whose drawDataList is empty.
     */
    fun openTicketResult(context: Context, overview: ProductOrderOverview, range: DrawDateRange?, drawDates: ArrayList<String>?) =
        openTicketResult(this, context, overview, range, drawDates)

    /**
     * A published draw's row: its prize reveal, or its overview once checked. The row's draws are
     * handed on once they are loaded; until then the overview opens without its carousel.
     */
    fun onDrawResultClicked(context: Context, overview: ProductOrderOverview, range: DrawDateRange?, drawDates: ArrayList<String>?) =
        openTicketResult(this, context, overview, range?.takeIf { it.drawDataList.isNotEmpty() }, drawDates)

    /**
     * Gives the same answer that decides between the two screens in openTicketResult.
     */
    fun isResultCached(drawId: String, productOrderIds: List<String>): Boolean {
        return resultCacheRepository.isDrawChecked(drawId, productOrderIds)
    }
}
