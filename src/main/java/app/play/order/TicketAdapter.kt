/*
 * RecyclerView list adapter for order tickets, diffed by TicketDiffCallback. Every row is a
 * TicketViewHolder made in onCreateViewHolder and bound through the BindingViewHolder base.
 * Binding turns a ticket's numbers and bonus numbers into a SelectedNumberRow for the number row
 * view. A 1-based ticket number is shown only when showTicketNumber is true.
 */
package app.play.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ItemOrderControlTicketBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.play.SelectedNumberRow
import java.util.ArrayList

/**
 * Shows a list of tickets
 */
class TicketAdapter : ListAdapter<OrderTicket, ViewHolder>(TicketDiffCallback()) {
    /**
     * This base lets onBindViewHolder bind any holder without knowing its binding type.
     */
    abstract class BindingViewHolder<B : ViewDataBinding>(binding: B) : ViewHolder(binding.root) {
        abstract fun bind(ticket: OrderTicket?, position: Int)
    }

    /**
     * Passed to each holder when it is created. While false, every row hides its ticket number
     * view.
     */
    val showTicketNumber = false

    class TicketViewHolder(
        val binding: ItemOrderControlTicketBinding, private val showTicketNumber: Boolean,
    ) : BindingViewHolder<ItemOrderControlTicketBinding>(binding) {
        override fun bind(item: OrderTicket?, position: Int) {
            if (showTicketNumber) {
                // position + 1, so the first row shows 1.
                binding.ticketNumber.text = itemView.context.getString(R.string.play_subscription_order_success_tickets_ticket_number, position + 1)
            } else {
                binding.ticketNumber.visibility = View.GONE
            }
            item?.also {
                // Null bonus numbers become an empty list with a count of 0, so SelectedNumberRow
                // always gets lists.
                val bonusNumbers = if (item.bonusNumbers != null) ArrayList(item.bonusNumbers.toList()) else ArrayList()
                binding.numberRow.selectedNumberRow = SelectedNumberRow(
                    ArrayList(item.numbers.toList()),
                    bonusNumbers,
                    item.numbers.size, item.bonusNumbers?.size ?: 0, listOf()
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TicketViewHolder(
            ItemOrderControlTicketBinding.inflate(inflater, parent, false),
            showTicketNumber = showTicketNumber,
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates only TicketViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).bind(getItem(position), position)
    }

}
