/*
 * Shows home page blocks in a RecyclerView, picks a layout for each block and wires its buttons to
 * a HomeBlockActionListener. getItemViewType returns a layout resource id, and onCreateViewHolder
 * inflates that id directly as the view type; onBindViewHolder then sets the item on the shared
 * base binding and attaches the click handlers.
 */
package homeblocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBlockBaseBinding
import app.model.BannerPlacement
import app.model.BlockType
import home.HomeBlockActionListener
import nl.delotto.eurojackpot.R

/**
 * The CMS blocks of the home page, each in the layout of its display style. The buttons open the
 * block's links and the link text opens its explanation.
 */
class HomeBlockAdapter(private val listener: HomeBlockActionListener) :
    ListAdapter<HomeBlockItem, HomeBlockAdapter.ViewHolder>(object : DiffUtil.ItemCallback<HomeBlockItem>() {
        /**
         * Two items are the same row when their blocks are equal; areContentsTheSame then compares
         * the title and description, which are formatted anew on each read.
         */
        override fun areItemsTheSame(oldItem: HomeBlockItem, newItem: HomeBlockItem) = oldItem.homePageBlock == newItem.homePageBlock
        override fun areContentsTheSame(oldItem: HomeBlockItem, newItem: HomeBlockItem) =
            oldItem.title == newItem.title && oldItem.description == newItem.description
    }) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        val block = getItem(position).homePageBlock
        /**
         * A block of type Other always gets the other layout, whatever its style; for example, an
         * InForeground block of another type gets the foreground layout, and a style not listed
         * gets the no-visual layout.
         */
        return if (block.type == BlockType.Other) R.layout.item_home_block_other else when (block.displayStyle) {
            BannerPlacement.InBackgroundWithPrimaryGradient -> R.layout.item_home_block_background_visual_gradient_full
            BannerPlacement.InBackgroundWithSecondaryGradient -> R.layout.item_home_block_background_visual_gradient_half
            BannerPlacement.InBackground -> R.layout.item_home_block_background_visual
            BannerPlacement.InForeground -> R.layout.item_home_block_foreground_visual
            else -> R.layout.item_home_block_no_visual
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A layout whose binding is not a HomeBlockBaseBinding is left unbound, with no item and
        // no click handlers.
        val binding = holder.binding as? HomeBlockBaseBinding ?: return
        val item = getItem(position)
        val block = item.homePageBlock
        binding.setBlock(item)
        // A button whose block has no link or no URL does nothing when tapped.
        binding.primaryButton.setOnClickListener { view -> block.link?.url?.let { listener.onLinkClick(view, it) } }
        binding.secondaryButton.setOnClickListener { view -> block.secondaryLink?.url?.let { listener.onLinkClick(view, it) } }
        binding.textLinkContainer.setOnClickListener { view -> block.explanation?.let { listener.onExplanationClick(view, it) } }
        binding.executePendingBindings()
    }
}
