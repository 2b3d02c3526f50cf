/*
 * Shows order tickets as rows with a one-based ticket number, main and bonus numbers, and the
 * configured price.
 */
package app.retail.qr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import config.model.AppConfig
import configuration.ConfigHolder
import app.databinding.ItemRetailCodeTicketBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.order.OrderTicket
import app.format.FormatUtils

class TicketAdapter(
    val config: ConfigHolder<AppConfig>,
) : ListAdapter<OrderTicket, TicketAdapter.TicketViewHolder>(object : DiffUtil.ItemCallback<OrderTicket>() {

    /**
     * Both checks use equality, so a changed ticket counts as one item removed and another
     * inserted, not an update.
     */
    override fun areItemsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderTicket, newItem: OrderTicket): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRetailCodeTicketBinding.inflate(inflater, parent, false)
        return TicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = getItem(position)
        val binding = holder.binding

        // Positions start at zero, so position 0 is titled ticket 1.
        binding.ticketTitle.text = holder.itemView.context.getString(R.string.ticket_number, (position + 1))
        // Each list is joined with the default comma separator; bonusNumbers must be non-null, or
        // binding throws.
        binding.ticketNumbers.text = holder.itemView.context.getString(R.string.retail_code_ticket_number, ticket.numbers.joinToString(), ticket.bonusNumbers!!.joinToString())
        // The price is read from config on every bind and divided by 100.0, so 250 is formatted as
        // 2.5.
        binding.ticketPrice.text = FormatUtils.formatAmount(config.get().game.ticketPrice / 100.0)
    }

    class TicketViewHolder(
        val binding: ItemRetailCodeTicketBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
