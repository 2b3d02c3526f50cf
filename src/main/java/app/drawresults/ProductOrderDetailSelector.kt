package app.drawresults

import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Maps an order to its totalWinnings as a reusable function value.
 */
internal object ProductOrderDetailSelector : (ProductOrderOverview) -> Long by { it.totalWinnings }
