/*
 * Shows selectable numbers as balls in a RecyclerView list, matching items by number and comparing
 * their content by the selected flag alone. clickListener must be set before the first holder is
 * created, because onCreateViewHolder reads the lateinit property and each holder keeps the
 * listener it was given. Replacing the listener later only reaches holders created after that. A
 * tap sends the listener a new item with the selection flipped and leaves the list as it is, so
 * the caller must submit an updated list.
 */
package app.play

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NumberBallBindingBase
import app.extensions.setAccessibilityText
import nl.delotto.eurojackpot.R

class SelectedNumberAdapter : ListAdapter<SelectableNumber, SelectedNumberAdapter.SelectionViewHolder>(
    object : DiffUtil.ItemCallback<SelectableNumber>() {
        override fun areItemsTheSame(oldItem: SelectableNumber, newItem: SelectableNumber): Boolean {
            return oldItem.number == newItem.number
        }

        override fun areContentsTheSame(oldItem: SelectableNumber, newItem: SelectableNumber): Boolean {
            return oldItem.selected == newItem.selected
        }
    }
) {

    lateinit var clickListener: ItemClickListener

    // The id is the position, so an item's id changes whenever it moves.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {

        val item = getItem(position)

        val binding = holder.binding

        binding.root.isSelected = item.selected
        binding.bindDefaults()

        binding.unselected = item.selected.not()

        binding.number = item.number

        // Clicks report a flipped copy of the item bound at this position, through the listener the
        // holder captured when it was created.
        val listener = View.OnClickListener { holder.listener?.onSelected(SelectableNumber(item.number, !item.selected)) }

        with(binding.root) {
            setOnClickListener(listener)

            // Every ball gets the same content description, not one that names its number.
            setAccessibilityText(this, context.getString(R.string.content_description_selection))
        }

    }

    class SelectionViewHolder(
        val binding: NumberBallBindingBase,
        val listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultViewType: Int = 0
        }

    }

    // viewType is not read; every holder inflates the selected number ball layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding =
            DataBindingUtil.inflate<NumberBallBindingBase>(
                inflater, R.layout.selected_number_ball_view, parent, false
            )

        return SelectionViewHolder(
            binding,
            clickListener
        )

    }

    interface ItemClickListener {

        fun onSelected(item: SelectableNumber)

    }

}
