/*
 * Routes a read barcode result to the right screen. showResults turns the order results into
 * overviews and starts the home screen. It then opens one follow-up screen, chosen by how many
 * overviews there are and by whether the draw is published and already checked, and finally
 * finishes this scanner.
 */
package nl.jalsatra.android.tickets.read

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.draw.isPublished
import app.ticket.barcode.ReadBarcodeActivity as BaseReadBarcodeActivity
import app.util.toArrayList
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

class ReadBarcodeActivity : BaseReadBarcodeActivity() {

    /**
     * Built lazily with the app component's view model factory, so it is only created on the path
     * with a single published draw, which reads its result cache.
     */
    val ticketsViewModel: Lazy<TicketsViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }

    override fun showResults(orderResult: ProductOrderResults) {
        val productOrderOverviews = ProductOrderOverview.fromProductOrderResults(orderResult, true)

        // Always return to main screen
        val intent = HomeActivity.IntentFactory.createIntent(this, true)
        intent.putExtra("info_message", 0)
        startActivity(intent)

        // Exactly one overview gets a detail or result screen; zero or several overviews all go to
        // the list screen in the else branch.
        if (productOrderOverviews.count() == 1) {
            val orderOverview = productOrderOverviews.first()
            if (orderOverview.draw.isPublished()) {
                val isResultCached = ticketsViewModel.value.resultCacheRepository.isDrawChecked(
                    orderOverview.draw.drawId,
                    orderOverview.ticketIds(),
                )
                // For example, one overview whose draw is published but not yet checked for these
                // ticket ids opens the detail screen, while a checked or unpublished draw opens
                // the result overview.
                if (!isResultCached) {
                    TicketDetailActivity.Launcher.start(this, orderOverview, null, null, false, false)
                } else {
                    TicketsResultOverviewActivity.start(this, orderOverview, null, null, false)
                }
            } else {
                TicketsResultOverviewActivity.start(this, orderOverview, null, null, false)
            }
        } else {
            val intent = Intent(this@ReadBarcodeActivity, TicketsOverviewActivity::class.java)
            intent.putParcelableArrayListExtra(
                "list_product_order_overview",
                productOrderOverviews.toArrayList(),
            )
            startActivity(intent)
        }
        finish()
    }
}
