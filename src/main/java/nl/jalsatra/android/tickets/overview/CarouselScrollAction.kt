package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

class CarouselScrollAction(
        private val overviews: List<ProductOrderOverview>?,
        private val navigationData: List<DrawNavigationData>,
        private val carouselView: CarouselFrameView
) : (ProductOrderOverview) -> Unit {

    override operator fun invoke(selectedOverview: ProductOrderOverview) {
        // Overviews take priority; navigationData is searched only when overviews is null or
        // empty. Every matching index triggers smoothScrollToPosition, so duplicate draw ids give several calls in
        // list order.
        if (!overviews.isNullOrEmpty()) {
            overviews.forEachIndexed { index, o ->
                if (o.draw.drawId == selectedOverview.draw.drawId) {
                    carouselView.binding.carouselRecycler.smoothScrollToPosition(index)
                }
            }
        } else {
            navigationData.forEachIndexed { index, data ->
                if (selectedOverview.draw.drawId == data.draw.drawId) {
                    carouselView.binding.carouselRecycler.smoothScrollToPosition(index)
                }
            }
        }
    }
}
