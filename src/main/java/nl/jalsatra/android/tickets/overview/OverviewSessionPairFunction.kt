/*
 * Bundles an optional overview and an optional no-tickets flag into one pair, passing both through
 * unchanged, nulls included.
 */
package nl.jalsatra.android.tickets.overview

import nl.jalsatra.android.product.ProductOrderOverview

class OverviewSessionPairFunction : (ProductOrderOverview?, Boolean?) -> Pair<ProductOrderOverview?, Boolean?> {
    override operator fun invoke(overview: ProductOrderOverview?, noTickets: Boolean?): Pair<ProductOrderOverview?, Boolean?> {
        return Pair(overview, noTickets)
    }
}
