/*
 * Shows the promotion cards in a RecyclerView list. DiffUtil compares old and new ActionContent
 * lists, and each bound card gets a fresh ActionCardViewModel that writes taps into the shared
 * actionClicked LiveData.
 */
package actionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actioncard.ActionCardViewModel
import app.databinding.ActionCardBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.api.cms.ActionContent

/**
 * The promotion cards of the home page; a tap on a card or its button goes to
 * [ActionsViewModel.actionClicked].
 */
class ActionsAdapter(private val owner: LifecycleOwner, private val viewModel: ActionsViewModel) :
    ListAdapter<ActionContent, ActionsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ActionContent>() {
        /**
         * Two entries count as the same card when their names match, so a renamed promotion is
         * removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: ActionContent, newItem: ActionContent) = oldItem.name == newItem.name
        /**
         * Uses ActionContent's equals to decide whether a kept card must be rebound.
         */
        override fun areContentsTheSame(oldItem: ActionContent, newItem: ActionContent) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ActionCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_action, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Without a lifecycle owner, LiveData used in the card layout would not update the views.
         */
        holder.binding.lifecycleOwner = owner
        holder.binding.setViewModel(ActionCardViewModel(getItem(position), viewModel.actionClicked))
        /**
         * Applies the new bindings at once, so a recycled holder never draws the previous card's
         * data for a frame.
         */
        holder.binding.executePendingBindings()
    }
}
