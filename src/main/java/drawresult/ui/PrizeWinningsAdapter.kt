/*
 * Shows prize-category winnings as a RecyclerView list of mixed rows: headers, winnings rows,
 * dividers and spacers. Callers submit a list of the nested item classes. The diff callback
 * matches items by class, getItemViewType maps each class to a view-type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Only header and
 * winnings rows carry data; divider and spacer rows only flush their bindings.
 */
package drawresult.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FiveLabelBinding as ItemResultWinningsBinding
import app.databinding.PlaceholderBaseBinding as ItemResultWinningsDividerBinding
import app.databinding.ContentBinding as ItemResultWinningsHeaderBinding
import app.databinding.ItemResultWinningsSpaceBinding
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings

internal class PrizeWinningsAdapter : ListAdapter<Any, PrizeWinningsAdapter.BaseViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            // Headers are the same row when their category ids match. Winnings rows compare their
            // PrizeCategoryWinnings objects, so row identity follows that class's equals. Any two
            // dividers match, and so do any two spacers; items of different classes never match.
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem.categoryId == newItem.categoryId
            oldItem is WinningsItem && newItem is WinningsItem -> oldItem.prizeCategoryWinnings == newItem.prizeCategoryWinnings
            oldItem is DividerItem && newItem is DividerItem -> true
            oldItem is SpacerItem && newItem is SpacerItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            // Once the ids match, a header has nothing else to compare, because categoryId is its
            // only field.
            oldItem is HeaderItem && newItem is HeaderItem -> true
            oldItem is WinningsItem && newItem is WinningsItem -> oldItem.prizeCategoryWinnings == newItem.prizeCategoryWinnings
            oldItem is DividerItem && newItem is DividerItem -> true
            oldItem is SpacerItem && newItem is SpacerItem -> true
            else -> false
        }
    }
}) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is not a header, divider or spacer gets CONTENT. That item must be a
        // WinningsItem, or the cast in onBindViewHolder throws ClassCastException.
        return when {
            item is HeaderItem -> HEADER
            item is DividerItem -> DIVIDER
            item is SpacerItem -> SPACE
            else -> CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CONTENT -> WinningsViewHolder(
                ItemResultWinningsBinding.inflate(inflater, parent, false)
            )

            HEADER -> HeaderViewHolder(
                ItemResultWinningsHeaderBinding.inflate(inflater, parent, false)
            )

            DIVIDER -> DividerViewHolder(
                ItemResultWinningsDividerBinding.inflate(inflater, parent, false)
            )

            SPACE -> SpaceViewHolder(
                ItemResultWinningsSpaceBinding.inflate(inflater, parent, false)
            )

            else -> {
                // This branch is reached only if getItemViewType returns a value outside the four
                // constants.
                throw RuntimeException("Unexpected view type $viewType!")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder type follows from its view type, so the casts below hold as long as
        // getItemViewType and the list contents agree.
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position) as HeaderItem
                holder.binding.content = HeaderModel(item.categoryId)
                // executePendingBindings applies the new values immediately rather than on the
                // next frame, so the row is measured with its content.
                holder.binding.executePendingBindings()
            }

            is DividerViewHolder -> {
                holder.binding.executePendingBindings()
            }

            is SpaceViewHolder -> {
                holder.binding.executePendingBindings()
            }

            is WinningsViewHolder -> {
                val item = getItem(position) as WinningsItem
                // rank is zero-based here and is passed to WinningsRowModel one-based, so the
                // first category arrives as 1 and can be highlighted.
                holder.binding.viewModel = WinningsRowModel(item.prizeCategoryWinnings, item.rank + 1)
                holder.binding.executePendingBindings()
            }

            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    internal class HeaderItem(val categoryId: Int)

    internal class WinningsItem(val prizeCategoryWinnings: PrizeCategoryWinnings, val rank: Int)

    internal class DividerItem

    internal class SpacerItem

    internal abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    internal class WinningsViewHolder(val binding: ItemResultWinningsBinding) : BaseViewHolder(binding)

    internal class HeaderViewHolder(val binding: ItemResultWinningsHeaderBinding) : BaseViewHolder(binding)

    internal class DividerViewHolder(val binding: ItemResultWinningsDividerBinding) : BaseViewHolder(binding)

    internal class SpaceViewHolder(val binding: ItemResultWinningsSpaceBinding) : BaseViewHolder(binding)

    // These values only need to be distinct; they are not list positions.
    companion object {
        private const val CONTENT = 2
        private const val HEADER = 1
        private const val DIVIDER = 3
        private const val SPACE = 4
    }
}
