/*
 * Turns an order's ticket into a SelectedNumberRow. Its main and bonus numbers are sorted
 * ascending, its selection limits equal their counts, and it has no enabled states.
 */
package app.drawresults

import app.order.ticketOverview
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

internal object SelectedNumberRowMapper : (ProductOrderOverview) -> SelectedNumberRow {

    override fun invoke(order: ProductOrderOverview) =
        order.ticketOverview().ticket.run {
            SelectedNumberRow(
                numbers.sorted().toMutableList(),
                bonusNumbers.sorted().toMutableList(),
                maxSelectionCount = numbers.size,
                maxBonusSelectionCount = bonusNumbers.size,
                enabledStates = emptyList()
            )
        }
}
