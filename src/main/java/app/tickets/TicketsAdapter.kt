/*
 * Shows a list of per-draw ticket overviews in a RecyclerView, picking one of four row layouts for
 * each item based on its tickets, whether its draw is published and whether the TicketsViewModel
 * has its result cached. ListAdapter diffs each submitted list with ProductOrderDiffCallback.
 * getItemViewType picks the row type, onCreateViewHolder inflates the matching data-binding layout
 * and holder, and onBindViewHolder fills that holder according to its class. The caller sets
 * drawDateRange and selectedDrawIds, and rows pass them on when they open a result screen.
 */
package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.s_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ButtonLabelBinding
import app.databinding.ConfirmDialogBinding
import app.databinding.PublishedCheckedBinding
import app.databinding.TitleWithIncludeBinding
import app.draw.isPublished
import app.draw2.DrawResultStatusViewModel
import app.extensions.setTrackedClickListener
import app.listeners.StringCallback
import app.productoverview.PlayedTicketViewModel
import app.productoverview.ProductOverviewViewModel
import app.productoverview.WinningTicketViewModel

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

/**
 * Items are typed as Any but are cast to ProductOrderOverview wherever they are read, so
 * submitting any other item type throws a ClassCastException.
 */
class TicketsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val ticketsViewModel: TicketsViewModel,
    private val openURLFlowListener: StringCallback
) : ListAdapter<Any, TicketsAdapter.TicketViewHolder<*>>(ProductOrderDiffCallback()) {

    /**
     * The click lambdas read these two properties when the click happens, not when the row is
     * bound, so a later assignment also reaches rows that are already on screen.
     */
    var drawDateRange: DrawDateRange? = null
    var selectedDrawIds: ArrayList<String>? = null

    /**
     * The checks run in order and the first match wins. For example, an item with no non-partial
     * tickets gets VIEW_TYPE_NO_RESULT even if its draw is published, and an unpublished draw
     * never reaches the cache check.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ProductOrderOverview

        return when {
            // No tickets for draw
            item.nonPartialTickets.isEmpty() -> VIEW_TYPE_NO_RESULT
            // Unpublished draw
            !item.draw.isPublished() -> VIEW_TYPE_RESULT
            // Published draw, checked results
            ticketsViewModel.isResultCached(item.draw.drawId ?: "", item.productOrderIds) -> VIEW_TYPE_PUBLISHED_CHECKED_RESULT
            // Published draw
            else -> VIEW_TYPE_PUBLISHED_RESULT
        }
    }

    override fun onBindViewHolder(holder: TicketViewHolder<*>, position: Int) {
        // The holder class is the one onCreateViewHolder chose for this item's view type, so each
        // branch matches one layout. A holder of any other class throws.
        when (holder) {
            is NoResultViewHolder -> {
                val key = getItem(position) as ProductOrderOverview

                holder.binding.labelText.text = holder.itemView.context.getString(R.string.draw_for_date, s_2.V0(key.draw.drawDateTime))

                val viewModel = ProductOverviewViewModel(holder.ticketsViewModel.config, holder.ticketsViewModel.featureEnabled, key)

                // Recycled holders keep their previous promo model. Removing its observers first
                // stops an old row's link from still being forwarded to the URL callback after
                // rebinding.
                holder.binding.promoModel?.linkUrl?.removeObservers(holder.lifecycleOwner)
                holder.binding.promoModel = viewModel
                holder.binding.btnBuyTicket.setTrackedClickListener(
                    {
                        val context = holder.itemView.context
                        context.startActivity(PlayActivity.IntentFactory.createIntent(context))
                    },
                    holder.ticketsViewModel
                )

                // This observes with the adapter's lifecycle owner, so the callback stays live
                // until that owner is destroyed or the row is rebound.
                viewModel.linkUrl.observe(holder.lifecycleOwner) { url -> holder.openURLFlowListener.accept(url) }

                holder.binding.K0()
            }

            is PublishedResultViewHolder -> {
                val key = getItem(position) as ProductOrderOverview
                val context = holder.itemView.context

                val viewModel = PlayedTicketViewModel(key)

                holder.binding.viewModel = viewModel
                holder.binding.messageText.text = context.getString(R.string.draw_for_date, s_2.V0(key.draw.drawDateTime))

                // The button and the ticket container both open the same result flow through the
                // view model. The checked and unpublished rows instead start the overview activity
                // directly.
                holder.binding.btnCheckResult.setTrackedClickListener(
                    {
                        holder.ticketsViewModel.openTicketResult(context, key, drawDateRange, selectedDrawIds)
                    },
                    holder.ticketsViewModel
                )

                holder.binding.includeTicketResult.ticketContainerResult.setTrackedClickListener(
                    {
                        holder.ticketsViewModel.openTicketResult(context, key, drawDateRange, selectedDrawIds)
                    },
                    holder.ticketsViewModel
                )
            }

            is PublishedCheckedViewHolder -> {
                val key = getItem(position) as ProductOrderOverview

                val viewModel = WinningTicketViewModel(key)

                holder.binding.viewModel = viewModel
                holder.binding.button.text =
                    holder.itemView.context.getString(R.string.draw_for_date, s_2.V0(key.draw.drawDateTime))

                holder.binding.includeTicketResult.ticketContainerResult.setTrackedClickListener(
                    {
                        // This uses the adapter's own ticketsViewModel, reachable because this
                        // holder is an inner class and does not hold its own copy.
                        TicketsResultOverviewActivity.start(holder.binding.includeTicketResult.ticketContainerResult.context, key, drawDateRange, selectedDrawIds)
                    },
                    ticketsViewModel
                )
            }

            is ResultViewHolder -> {
                val key = getItem(position) as ProductOrderOverview
                val context = holder.itemView.context
                val drawResult = key.draw

                // This row binds two models: the draw's status in secondViewModel and the played
                // tickets in firstViewModel.
                val secondViewModel = DrawResultStatusViewModel(drawResult)

                holder.binding.secondViewModel = secondViewModel
                holder.binding.titleText.text = context.getString(R.string.draw_for_date, s_2.V0(drawResult.drawDateTime))

                val viewModel = PlayedTicketViewModel(key)

                holder.binding.firstViewModel = viewModel

                holder.binding.includeTicketResult.ticketContainerResult.setTrackedClickListener(
                    {
                        TicketsResultOverviewActivity.start(holder.binding.includeTicketResult.ticketContainerResult.context, key, drawDateRange, selectedDrawIds)
                    },
                    ticketsViewModel
                )
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * VIEW_TYPE_RESULT, and any value not listed in the companion object, falls through to the
     * else branch and gets the plain result layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_NO_RESULT -> {
                val binding = DataBindingUtil.inflate<ButtonLabelBinding>(
                    inflater,
                    R.layout.item_ticket_no_result,
                    parent,
                    false
                )
                // NoResultViewHolder is a nested class rather than an inner one, so the lifecycle
                // owner, view model and URL callback it needs are passed in explicitly.
                NoResultViewHolder(binding, ticketsViewModel, lifecycleOwner, openURLFlowListener)
            }
            VIEW_TYPE_PUBLISHED_RESULT -> {
                val binding = DataBindingUtil.inflate<ConfirmDialogBinding>(
                    inflater,
                    R.layout.item_ticket_published_result,
                    parent,
                    false
                )
                PublishedResultViewHolder(binding, ticketsViewModel)
            }
            VIEW_TYPE_PUBLISHED_CHECKED_RESULT -> {
                val binding = DataBindingUtil.inflate<PublishedCheckedBinding>(
                    inflater,
                    R.layout.item_ticket_published_checked_result,
                    parent,
                    false
                )
                return PublishedCheckedViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<TitleWithIncludeBinding>(
                    inflater,
                    R.layout.item_ticket_result,
                    parent,
                    false
                )
                return ResultViewHolder(binding)
            }
        }
    }

    /**
     * The root view of the binding becomes the item view. The type parameter only labels the item
     * the holder shows and is not used by the holder itself.
     */
    abstract class TicketViewHolder<T> (binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.A)

    inner class PublishedCheckedViewHolder(val binding: PublishedCheckedBinding) : TicketViewHolder<ProductOrderOverview>(binding)

    inner class ResultViewHolder(val binding: TitleWithIncludeBinding) : TicketViewHolder<ProductOrderOverview>(binding)

    inner class PublishedResultViewHolder(val binding: ConfirmDialogBinding, val ticketsViewModel: TicketsViewModel) : TicketViewHolder<ProductOrderOverview>(binding)

    class NoResultViewHolder (val binding: ButtonLabelBinding, val ticketsViewModel: TicketsViewModel, val lifecycleOwner: LifecycleOwner, val openURLFlowListener: StringCallback ) : TicketViewHolder<ProductOrderOverview>(binding)

    /**
     * These values are what getItemViewType returns and what onCreateViewHolder switches on. They
     * must stay distinct, or two layouts would share one type.
     */
    companion object {
        const val VIEW_TYPE_NO_RESULT = 0
        const val VIEW_TYPE_PUBLISHED_RESULT = 1
        const val VIEW_TYPE_PUBLISHED_CHECKED_RESULT = 2
        const val VIEW_TYPE_RESULT = 3
    }
}
