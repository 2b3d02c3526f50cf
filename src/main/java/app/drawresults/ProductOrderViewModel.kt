/*
 * Works out from an order whether it is open and whether buying is allowed, and passes tapped
 * links on through a single-event LiveData. canBuy is true only when the order both hasMyNumbers
 * and isOpen.
 */
package app.drawresults

import androidx.lifecycle.ViewModel
import app.config.ConfigHolder
import app.draw.isOpenForSales
import app.order.hasMyNumbers
import app.order.isOpen
import config.model.AppConfig
import app.ui.binding.SingleEventLiveData
import nl.jalsatra.android.product.ProductOrderOverview

class ProductOrderViewModel(
    val config: ConfigHolder<AppConfig>,
    val enabled: Boolean,
    productOrderOverview: ProductOrderOverview
) : ViewModel() {

    val drawResult = productOrderOverview.draw
    val isOpen: Boolean
    val canBuy: Boolean

    init {
        val hasMyNumbers = productOrderOverview.hasMyNumbers
        isOpen = productOrderOverview.isOpen
        if (hasMyNumbers) {
            // result is not used
            drawResult.isOpenForSales()
        }
        canBuy = hasMyNumbers && isOpen
    }

    val linkLiveData = SingleEventLiveData<String>()
    /**
     * The link text is ignored, and only the link target is emitted to observers.
     */
    val linkHandler: (text: String, link: String) -> Unit = { _, link ->
        linkLiveData.value = link
    }
}
