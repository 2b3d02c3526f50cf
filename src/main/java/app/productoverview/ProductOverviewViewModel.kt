/*
 * Works out from an order overview and its draw which state to show: open for sales, result
 * available, or tiles.
 */
package app.productoverview

import nl.BaseViewModel
import app.config.ConfigHolder
import app.draw.isOpenForSales
import app.order.hasResult
import app.order.isActive
import app.ui.binding.SingleEventLiveData

import config.model.AppConfig

import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.product.ProductOrderOverview

class ProductOverviewViewModel(val config: ConfigHolder<AppConfig>, tilesEnabled: Boolean,
                               productOrderOverview: ProductOrderOverview) : BaseViewModel() {
  val drawResult: DrawResult = productOrderOverview.draw
  val openForSales: Boolean
  val resultAvailable: Boolean

  val linkUrl = SingleEventLiveData<String>()
  /**
   * The first argument is ignored; the URL is posted once for the view to open.
   */
  val linkAction = { _: String, url: String -> linkUrl.value = url }

  /** Whether or not the tiles view is enabled. */
  val enabled: Boolean


  init {
    openForSales = productOrderOverview.isActive() && drawResult.isOpenForSales() && !productOrderOverview.hasResult()
    resultAvailable = productOrderOverview.isActive() && productOrderOverview.hasResult()
    // Tiles need the draw open for sales and either a result or no open active order. An active
    // order with no result on an open draw gives openForSales true and resultAvailable false, so
    // enabled is false.
    enabled = tilesEnabled && (resultAvailable || !openForSales) && drawResult.isOpenForSales()
  }
}
