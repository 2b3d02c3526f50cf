/*
 * Publishes the emitted list to viewModel.productOrderOverviews; a non-List throws
 * ClassCastException, while element types go unchecked.
 */
package app.draw2

import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.MyTicketsViewModel

class UpdateTicketsFunction(
    private val viewModel: MyTicketsViewModel
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any) {
        viewModel.productOrderOverviews.value = list as List<ProductOrderOverview>
    }
}
