/*
 * Lists the tickets of a placed order, each shown as a row of selected numbers. A ListAdapter
 * diffs new lists with the callback below, and every row uses a TicketViewHolder.
 */
package app.ordersuccess

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemOrderSuccessTicketBinding

import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.play.SelectedNumberRow

class OrderTicketAdapter : ListAdapter<OrderTicket, OrderTicketAdapter.BindingViewHolder<*>>(object : DiffUtil.ItemCallback<OrderTicket>() {
    /**
     * Both checks use plain equality, so a ticket whose contents change counts as a different
     * item, not an update.
     */
    override fun areContentsTheSame(old: OrderTicket, new: OrderTicket): Boolean = old == new
    override fun areItemsTheSame(old: OrderTicket, new: OrderTicket): Boolean = old == new
}) {
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = ItemOrderSuccessTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The view type is ignored because there is only one row layout.
        return TicketViewHolder(binding)
    }

    /** A single ticket. */
    class TicketViewHolder(val binding: ItemOrderSuccessTicketBinding) : BindingViewHolder<ItemOrderSuccessTicketBinding>(binding) {
        override fun bind(item: OrderTicket?, position: Int) {
            // A null item leaves whatever row the recycled binding already shows.
            item?.let {
                with(binding) {
                    // Numbers are copied in ticket order, unsorted. Missing bonus numbers become
                    // an empty list with count 0, and no numbers are flagged.
                    selectedNumbers.selectedNumberRow = SelectedNumberRow(
                            it.numbers.toList().toMutableList(), it.bonusNumbers?.toList()?.toMutableList() ?: mutableListOf(),
                            it.numbers.size, it.bonusNumbers?.size ?: 0, listOf())
                }
            }
        }
    }

    abstract class BindingViewHolder<out B : androidx.databinding.ViewDataBinding>(binding: B) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: OrderTicket?, position: Int)
    }
}
