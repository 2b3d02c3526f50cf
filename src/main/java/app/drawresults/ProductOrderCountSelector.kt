package app.drawresults

import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Maps an order to its ticket count as a reusable function value.
 */
internal object ProductOrderCountSelector : (ProductOrderOverview) -> Int by { it.tickets.size }
