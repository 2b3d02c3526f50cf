/*
 * Binds a selection item to a play ticket tile and styles the tile by the item's editing state. A
 * tile that is not being edited gets an enabled play button, a raised look and a visible selected
 * icon. A tile being edited gets a disabled button, no elevation and a hidden icon.
 */
package app.play

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.databinding.TilePlayTicketDataBinding
import nl.delotto.eurojackpot.R

class PlayTicketItemViewHolder(override val binding: TilePlayTicketDataBinding) : PlayTicketAdapter.PlayTicketViewHolder<TilePlayTicketDataBinding>(binding) {
    override fun bind(item: SelectionItem, lifecycleOwner: LifecycleOwner) {
        binding.item = item
        // Pushes the new item into the views at once, before the direct view changes below.
        binding.executePendingBindings()

        // isEditing must already hold a value; a null there throws.
        val isSelectable = !item.isEditing.value!!
        binding.playButton.isEnabled = isSelectable
        if (isSelectable) {
            val elevation = binding.root.resources.getDimensionPixelSize(R.dimen.play_ticket_elevation).toFloat()
            binding.root.elevation = elevation
            // Elevation and translationZ add up, so the tile's total z is twice the dimension.
            binding.root.translationZ = elevation
            binding.selectedIcon.visibility = View.VISIBLE
        } else {
            binding.root.elevation = 0f
            binding.root.translationZ = 0f
            binding.selectedIcon.visibility = View.GONE
        }
    }
}
