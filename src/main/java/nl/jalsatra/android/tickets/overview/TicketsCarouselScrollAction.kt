/*
 * Scrolls the activity's draw carousel to the entry whose draw id matches the selected overview.
 * The index comes from the overview list when it has entries, and from the navigation data only
 * when that list is null or empty.
 */
package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.ProductOrderOverview

class TicketsCarouselScrollAction(
    private val overviews: List<ProductOrderOverview>?,
    private val navigationData: List<DrawNavigationData>,
    private val activity: TicketsResultOverviewActivity
) :
    (ProductOrderOverview) -> Unit {

    override operator fun invoke(selectedOverview: ProductOrderOverview) {
        if (!overviews.isNullOrEmpty()) {
            overviews.forEachIndexed { index, o ->
                if (o.draw.drawId == selectedOverview.draw.drawId) {
                    activity.binding.drawNavigation.binding.carouselRecycler.smoothScrollToPosition(index)
                }
            }
        } else {
            // When no entry matches, nothing scrolls. When several match, each one is scrolled to
            // in order, so the last match is where the carousel ends up.
            navigationData.forEachIndexed { index, data ->
                if (selectedOverview.draw.drawId == data.draw.drawId) {
                    activity.binding.drawNavigation.binding.carouselRecycler.smoothScrollToPosition(index)
                }
            }
        }
    }
}
