/*
 * Tells ListAdapter which rows stand for the same entry and whether their content changed. Four
 * item classes match on their draw's drawId when both items are of the same class; every other
 * pair, including LoggedOutItem and PoulespelTicketItem pairs, falls back to ==.
 */
package app.draw2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

import app.draw2.MyTicketsAdapter.NoTicketsItem
import app.draw2.MyTicketsAdapter.PublishedCheckedItem
import app.draw2.MyTicketsAdapter.PublishedItem
import app.draw2.MyTicketsAdapter.TicketsItem

class TicketDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is NoTicketsItem && newItem is NoTicketsItem) {
            (oldItem.overview.draw.drawId == newItem.overview.draw.drawId)
        } else if (oldItem is PublishedItem && newItem is PublishedItem) {
            (oldItem.overview.draw.drawId == newItem.overview.draw.drawId)
        } else if (oldItem is PublishedCheckedItem && newItem is PublishedCheckedItem) {
            (oldItem.overview.draw.drawId == newItem.overview.draw.drawId)
        } else if (oldItem is TicketsItem && newItem is TicketsItem) {
            (oldItem.overview.draw.drawId == newItem.overview.draw.drawId)
        } else {
            // Mixed classes, say a PublishedItem and a PublishedCheckedItem for the same drawId,
            // land here and count as different rows.
            oldItem == newItem
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Same-draw items built anew differ here, so their row is rebound in place rather than
        // removed and inserted.
        return (oldItem == newItem)
    }
}
