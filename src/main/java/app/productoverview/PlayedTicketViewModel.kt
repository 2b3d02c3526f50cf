package app.productoverview

import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * View model for the played ticket view.
 */
class PlayedTicketViewModel(productOrderOverview: ProductOrderOverview) : TicketViewModelBase(productOrderOverview) {
  /** The selected row as returned by the API. */
  val selectedRow: SelectedNumberRow = with(ticket) {
    // Sorted for display and given an empty match list, unlike the winning view, which flags hits.
    SelectedNumberRow(numbers.sorted().toMutableList(),
        bonusNumbers.sorted().toMutableList(), numbers.size, bonusNumbers.size, emptyList())
  }
}
