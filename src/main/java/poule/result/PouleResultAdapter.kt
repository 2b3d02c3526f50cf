/*
 * Shows a list of PoulespelTicketResult items as data-bound rows in a RecyclerView. ListAdapter
 * diffs each submitted list using the items' equality, and onCreateViewHolder always inflates a
 * TicketRowBinding. onBindViewHolder fills each row with a number-row view model, a ticket label
 * counted from 1, and the formatted prize, which appears only once the draw is PUBLISHED.
 */
package poule.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TicketRowBinding
import app.format.FormatUtils
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.DrawStatusType

class PouleResultAdapter(val lifecycleOwner: LifecycleOwner) :
    ListAdapter<PoulespelTicketResult, PouleResultAdapter.BindingViewHolder>(
        object : DiffUtil.ItemCallback<PoulespelTicketResult>() {
            /**
             * Identity and contents both use equals. So a change in any field makes DiffUtil treat
             * the row as removed and a new one inserted, instead of updating it in place.
             */
            override fun areItemsTheSame(old: PoulespelTicketResult, new: PoulespelTicketResult): Boolean =
                old == new

            override fun areContentsTheSame(
                old: PoulespelTicketResult,
                new: PoulespelTicketResult
            ): Boolean =
                old == new
        }) {

    companion object {
        private const val ITEM_VIEW_TYPE_TICKET = 1
    }

    // Every position reports the same view type, so onCreateViewHolder never needs to look at
    // viewType.
    override fun getItemViewType(position: Int): Int = ITEM_VIEW_TYPE_TICKET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val context = parent.context

        val layoutInflater = LayoutInflater.from(context)

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = TicketRowBinding.inflate(layoutInflater, parent, false)
        return TicketViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        when (holder) {
            is TicketViewHolder -> {

                val item = getItem(position)
                bindItemToTicketViewHolder(holder, item, position)
            }

            else -> {
                // Only TicketViewHolder is created here, so this branch is reached only if some
                // other holder subclass is passed in.
                throw RuntimeException("Unexpected item type: $holder!")
            }
        }
    }

    private fun bindItemToTicketViewHolder(
        holder: TicketViewHolder,
        item: PoulespelTicketResult,
        position: Int
    ) {
        val context = holder.itemView.context

        holder.binding.viewModel = SelectedNumberRowViewModel(item.ticket)

        // position starts at 0, so adding one labels the first row as ticket 1.
        holder.binding.primaryText.text = context.getString(R.string.ticket_number, position+1)
        // prize is held in hundredths. For example, 1250 becomes 12.5 before formatting.
        val prize = item.prize.toDouble() / 100
        if (item.drawStatusType == DrawStatusType.PUBLISHED) {
            holder.binding.secondaryText.text = FormatUtils.formatAmount(
                prize,
                false,
                false
            )
        } else {
            // The text must be cleared because holders are recycled and could otherwise still show
            // the previous row's prize.
            holder.binding.secondaryText.text = ""
        }
    }

    inner class TicketViewHolder(val binding: TicketRowBinding) :
        BindingViewHolder(binding)

    // Common base type that lets the adapter's holder type cover any row backed by a binding.
    abstract class BindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
