/*
 * Compares tickets by equality for both identity and contents, so a changed ticket is diffed as a
 * removal plus an insertion, not an update.
 */
package app.play.order

import androidx.recyclerview.widget.DiffUtil
import nl.jalsatra.android.core.api.order.OrderTicket

class TicketDiffCallback : DiffUtil.ItemCallback<OrderTicket>() {
    override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }
}
