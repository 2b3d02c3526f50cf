/*
 * Shows SelectionItem tickets in a RecyclerView using data-bound tiles. Every holder is created as
 * a PlayTicketItemViewHolder whose binding uses the adapter's lifecycle owner, so LiveData in the
 * tile updates while that owner is active. The diff callback treats items with equal ticketIndex
 * values as the same ticket and uses equals to decide whether their contents changed.
 */
package app.play

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TilePlayTicketDataBinding

class PlayTicketAdapter(private val lifecycleOwner: LifecycleOwner) :
	ListAdapter<SelectionItem, RecyclerView.ViewHolder>
		(PlayTicketAdapterDiffCallback())
{
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		(holder as PlayTicketViewHolder<*>).run {
			// Marks the holder non-recyclable, so RecyclerView does not reuse it for another
			// position.
			setIsRecyclable(false)
			bind(getItem(position), lifecycleOwner)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int): RecyclerView.ViewHolder
	{
		val inflater = LayoutInflater.from(parent.context)
		val binding = TilePlayTicketDataBinding.inflate(inflater, parent, false)
		binding.run {
			lifecycleOwner = lifecycleOwner
			// Qualified with the adapter, so the binding observes with the owner given to the
			// adapter.
			lifecycleOwner = this@PlayTicketAdapter.lifecycleOwner
		}
		return PlayTicketItemViewHolder(binding)
	}

	abstract class PlayTicketViewHolder<B: ViewDataBinding>(
		open val binding: B): RecyclerView.ViewHolder(binding.root)
	{
		abstract fun bind(item: SelectionItem, lifecycleOwner: LifecycleOwner)
	}


	class PlayTicketAdapterDiffCallback : DiffUtil.ItemCallback<SelectionItem>()
	{
		override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem) =
			oldItem.ticketIndex.value!! == newItem.ticketIndex.value!!

		override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem) =
			oldItem == newItem
	}
}
