/*
 * Holds the overview state for one selected draw and routes each result to one of two single-event
 * streams. MyDrawResultsHandler and MyDrawResultsErrorHandler call updateOverview, and a result
 * without data always goes to overviewEvents.
 */
package app.draw.results

import androidx.lifecycle.MutableLiveData
import app.repository.DrawResultChecker
import app.repository.ProductOrderRepository
import app.ui.binding.SingleEventLiveData
import app.viewmodel.BaseViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import productorder.DrawResultsBundle

class MyDrawResultsViewModel(
    val draw: Draw?,
    private val comparisonDraw: Draw?,
    private val resultCacheRepository: DrawResultChecker,
    private val productOrderRepository: ProductOrderRepository,
) : BaseViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val cachedOverview = SingleEventLiveData<ProductOrderOverview>()

    val overviewEvents: SingleEventLiveData<ProductOrderOverview> = SingleEventLiveData()

    fun updateOverview(draw: Draw, drawResult: DrawResultsBundle?) {
        if (drawResult == null) {
            overviewEvents.value = ProductOrderOverview.fromDraw(draw, null, null)
            return
        }
        val productOrderOverview = ProductOrderOverview.fromMyDrawResults(drawResult, null)

        // The overview is held back in cachedOverview only when it is for this.draw, has
        // non-partial tickets, and the draw is not yet checked for these order ids; every other
        // case goes straight to overviewEvents.
        if (this.draw?.drawId != draw.drawId || productOrderOverview.nonPartialTickets.isEmpty() || resultCacheRepository.isDrawChecked(productOrderOverview.draw.drawId, productOrderOverview.productOrderIds)) {
            overviewEvents.value = productOrderOverview
        } else {
            cachedOverview.value = productOrderOverview
        }
    }
}
