package app.drawresults

import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Maps an order to its nullable pouleGame flag, passing null through.
 */
internal object ProductOrderFieldSelector : (ProductOrderOverview) -> Boolean? by { it.pouleGame }
