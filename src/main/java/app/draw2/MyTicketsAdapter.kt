/*
 * Shows a mixed list of ticket rows, picking one layout per item class. getItemViewType turns each
 * item's class into a number, onCreateViewHolder inflates the binding for that number, and
 * onBindViewHolder casts the item back to its class and passes it to the matching bind method. All
 * rows share the adapter's TicketsViewModel and LifecycleOwner; the Poulespel and no-ticket rows
 * observe LiveData on that owner, so each rebind first removes the observers of the model it
 * replaces. Taps open the ticket result, the play screen, a URL through urlListener or a login
 * Intent through loginListener.
 */
package app.draw2

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.s_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.listeners.IntentCallback
import app.listeners.StringCallback
import poule.result.PouleTicketResultViewModel
import app.productoverview.PlayedTicketViewModel
import app.productoverview.ProductOverviewViewModel
import app.productoverview.WinningTicketViewModel
import app.databinding.IncludeLoginTicketBinding
import app.databinding.ItemTicketNoResultBinding
import app.databinding.ItemTicketPoulespelMyticketsBinding
import app.databinding.ItemTicketPublishedCheckedResultBinding
import app.databinding.ItemTicketPublishedResultBinding
import app.databinding.TitleWithIncludeBinding as ItemTicketResultBinding

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.tickets.TicketsViewModel

/**
 * Items are typed Any, so getItemViewType, onCreateViewHolder, onBindViewHolder and
 * TicketDiffCallback must all agree on the row classes below; ListAdapter runs TicketDiffCallback
 * to turn each submitted list into row changes.
 */
class MyTicketsAdapter(
        private val lifecycleOwner: LifecycleOwner,
        val ticketsViewModel: TicketsViewModel,
        private val urlListener: StringCallback,
        private val loginListener: IntentCallback,
        private val fragmentManager: FragmentManager
) : ListAdapter<Any, MyTicketsAdapter.BaseViewHolder>(TicketDiffCallback()) {

    /**
     * loggedIn only picks the message text: true shows the with-tickets anonymous message, false
     * the plain anonymous one.
     */
    class LoggedOutItem(val loggedIn: Boolean)
    /**
     * These item classes are plain classes, not data classes, so == on them compares instances;
     * TicketDiffCallback's content check therefore treats every newly built item as changed.
     */
    class NoTicketsItem(val overview: ProductOrderOverview)
    class TicketsItem(val overview: ProductOrderOverview, val dateRange: DrawDateRange, val selections: ArrayList<String>)
    /**
     * details is nullable in the type, but bindPoulespelTicket asserts it with !!, so an item
     * built with null details throws when its row is bound.
     */
    class PoulespelTicketItem(val overview: ProductOrderOverview, val dateRange: DrawDateRange, val selections: ArrayList<String>, val details: MyDrawResultDetailsInfo?)
    class PublishedItem(val overview: ProductOrderOverview, val dateRange: DrawDateRange, val selections: ArrayList<String>)
    class PublishedCheckedItem(val overview: ProductOrderOverview, val dateRange: DrawDateRange, val selections: ArrayList<String>)

    /**
     * Holds only the root view; each subclass keeps its own typed binding for the bind methods.
     */
    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PoulespelTicketViewHolder(val binding: ItemTicketPoulespelMyticketsBinding) : BaseViewHolder(binding)

    inner class TicketsViewHolder(val binding: ItemTicketResultBinding) : BaseViewHolder(binding)

    inner class PublishedViewHolder(val binding: ItemTicketPublishedResultBinding) : BaseViewHolder(binding)

    inner class PublishedCheckedViewHolder(val binding: ItemTicketPublishedCheckedResultBinding) : BaseViewHolder(binding)

    class NoTicketsViewHolder(val binding: ItemTicketNoResultBinding) : BaseViewHolder(binding)

    class LoggedOutViewHolder(val binding: IncludeLoginTicketBinding) : BaseViewHolder(binding)

    /**
     * Numbers here must match the cases in onCreateViewHolder. Any class not listed goes to 4,
     * whose bind step casts to TicketsItem, so only TicketsItem may take that path.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LoggedOutItem -> 0
            is NoTicketsItem -> 1
            is PublishedItem -> 2
            is PublishedCheckedItem -> 3
            is PoulespelTicketItem -> 5
            else -> 4
        }
    }

    /**
     * Inflating with attachToParent false leaves attaching to RecyclerView; a number outside 0 to
     * 5 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = IncludeLoginTicketBinding.inflate(layoutInflater, parent, false)
                LoggedOutViewHolder(binding)
            }
            1 -> {
                val binding = ItemTicketNoResultBinding.inflate(layoutInflater, parent, false)
                NoTicketsViewHolder(binding)
            }
            2 -> {
                val binding = ItemTicketPublishedResultBinding.inflate(layoutInflater, parent, false)
                PublishedViewHolder(binding)
            }
            3 -> {
                val binding = ItemTicketPublishedCheckedResultBinding.inflate(layoutInflater, parent, false)
                PublishedCheckedViewHolder(binding)
            }
            4 -> {
                val binding = ItemTicketResultBinding.inflate(layoutInflater, parent, false)
                TicketsViewHolder(binding)
            }
            5 -> {
                val binding = ItemTicketPoulespelMyticketsBinding.inflate(layoutInflater, parent, false)
                PoulespelTicketViewHolder(binding)
            }
            else -> throw RuntimeException("Unexpected view type $viewType!")
        }
    }

    /**
     * The holder class follows from the view type of the same position, so each cast below matches
     * the class getItemViewType saw.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is LoggedOutViewHolder -> {
                val item = getItem(position) as LoggedOutItem
                holder.binding.message = holder.itemView.context.getString(
                        if (item.loggedIn) {
                            R.string.my_tickets_with_tickets_anonymous_message
                        } else {
                            R.string.my_tickets_anonymous_message
                        }
                )
                // The login button hands loginListener a new Intent with no action or extras.
                holder.binding.button.setOnClickListener { loginListener.accept(Intent()) }
                // Applies the new message at once, so a recycled row doesn't show the previous
                // text for a frame.
                holder.binding.executePendingBindings()
            }
            is NoTicketsViewHolder -> {
                val item = getItem(position) as NoTicketsItem
                bindNoResultTicket(holder, item, ticketsViewModel, urlListener, lifecycleOwner)
            }
            is PublishedViewHolder -> {
                val item = getItem(position) as PublishedItem
                bindPublishedTicket(holder, item, ticketsViewModel)
            }
            is PublishedCheckedViewHolder -> {
                val item = getItem(position) as PublishedCheckedItem
                bindPublishedCheckedTicket(holder, item)
            }
            is TicketsViewHolder -> {
                val item = getItem(position) as TicketsItem
                bindResultTicket(holder, item)
            }
            is PoulespelTicketViewHolder -> {
                val item = getItem(position) as PoulespelTicketItem
                bindPoulespelTicket(holder, item)
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * A new PouleTicketResultViewModel is made on every bind, with details!! throwing
     * NullPointerException when the item has none.
     */
    private fun bindPoulespelTicket(holder: PoulespelTicketViewHolder, item: PoulespelTicketItem) {
        val viewModel = PouleTicketResultViewModel(item.overview, item.details!!, 0)
        holder.binding.also {
            // Setting the lifecycleOwner lets LiveData fields in the layout update the row while
            // the owner is active.
            it.lifecycleOwner = lifecycleOwner
            // Reads the binding's previous model before it is replaced; without removing its
            // observers, a recycled row would still open the claim dialog for its former item.
            it.viewModel?.showShareInfo?.removeObservers(lifecycleOwner)
            it.viewModel = viewModel
            it.drawResultViewModel = DrawResultStatusViewModel(
                item.overview.draw
            )
            // The draw date is formatted by s_2.V0 and placed into the draw_for_date string, as in
            // the other rows.
            it.drawDate.text = holder.itemView.context.getString(
                    R.string.draw_for_date, s_2.V0(
                    item.overview.draw.drawDateTime
            )
            )
            // Opens the ticket result through the shared TicketsViewModel with this item's
            // overview, date range and selections.
            it.button.setOnClickListener { TicketsViewModel.openTicketResult(ticketsViewModel, holder.itemView.context, item.overview, item.dateRange, item.selections) }
        }
        // ClaimPrizeDialogFunction opens the dialog on every emission, whether the value is true
        // or false.
        viewModel.showShareInfo.observe(lifecycleOwner, Observer(ClaimPrizeDialogFunction(item, fragmentManager)))
        holder.binding.executePendingBindings()
    }

    /**
     * The whole row opens the ticket result; draw status goes to secondViewModel and the played
     * ticket to firstViewModel.
     */
    private fun bindResultTicket(holder: TicketsViewHolder, item: TicketsItem) {
        val context = holder.itemView.context
        val overview = item.overview
        val drawResultViewModel = DrawResultStatusViewModel(overview.draw)

        holder.binding.secondViewModel = drawResultViewModel
        holder.binding.titleText.text = context.getString(
                R.string.draw_for_date, s_2.V0(overview.draw.drawDateTime))

        val viewModel = PlayedTicketViewModel(overview)
        holder.binding.firstViewModel = viewModel
        holder.binding.root.setOnClickListener { TicketsViewModel.openTicketResult(ticketsViewModel, holder.itemView.context, item.overview, item.dateRange, item.selections) }
    }

    /**
     * Winning ticket row. Its ticket opens the ticket result.
     */
    private fun bindPublishedCheckedTicket(holder: PublishedCheckedViewHolder, item: PublishedCheckedItem) {
        val overview = item.overview
        val viewModel = WinningTicketViewModel(overview)
        holder.binding.viewModel = viewModel
        // In this layout the button label carries the draw date; the button itself gets no click
        // listener here.
        holder.binding.button.text = holder.itemView.context.getString(
                R.string.draw_for_date, s_2.V0(overview.draw.drawDateTime))
        // Only the included ticket container opens the ticket result.
        holder.binding.includeTicketResult.ticketContainerResult.setOnClickListener { TicketsViewModel.openTicketResult(ticketsViewModel, holder.itemView.context, item.overview, item.dateRange, item.selections) }
    }

    /**
     * viewModel is the shared TicketsViewModel, while row state lives in a new
     * PlayedTicketViewModel. The draw result button and the ticket go to the shared model with this
     * row's overview.
     */
    private fun bindPublishedTicket(holder: PublishedViewHolder, item: PublishedItem, viewModel: TicketsViewModel) {
        val context = holder.itemView.context
        val overview = item.overview
        val playedTicketViewModel = PlayedTicketViewModel(overview)
        holder.binding.apply {
            this.viewModel = playedTicketViewModel
            this.messageText.text = context.getString(
                    R.string.draw_for_date, s_2.V0(overview.draw.drawDateTime))
            // Inside apply, the bare viewModel resolves to the TicketsViewModel parameter, because
            // parameters take precedence over the binding's own viewModel property; this.viewModel
            // would reach the PlayedTicketViewModel.
            this.btnCheckResult.setOnClickListener { viewModel.onDrawResultClicked(context, item.overview, item.dateRange, item.selections) }
            this.includeTicketResult.ticketContainerResult.setOnClickListener { viewModel.onDrawResultClicked(context, item.overview, item.dateRange, item.selections) }
        }
    }

    /**
     * viewModel, urlListener and lifecycleOwner shadow the adapter's fields of the same names;
     * onBindViewHolder passes those fields in.
     */
    private fun bindNoResultTicket(holder: NoTicketsViewHolder, item: NoTicketsItem, viewModel: TicketsViewModel, urlListener: StringCallback, lifecycleOwner: LifecycleOwner) {
        val context = holder.itemView.context
        val overview = item.overview
        holder.binding.apply {
            labelText.text = context.getString(
                    R.string.draw_for_date, s_2.V0(overview.draw.drawDateTime))
            // The local promoModel shadows the binding property of the same name until the
            // assignment below.
            val promoModel = ProductOverviewViewModel(
                    viewModel.config,
                    viewModel.featureEnabled,
                    overview
            )

            // this.promoModel is still the previous row's model here, so its linkUrl observers go
            // before it is replaced; otherwise a recycled row could open an old link.
            this.promoModel?.linkUrl?.removeObservers(lifecycleOwner)
            this.promoModel = promoModel
            // The buy button starts PlayActivity from the row's context.
            this.btnBuyTicket.setOnClickListener { context.startActivity(PlayActivity.IntentFactory.createIntent(context)) }
            // Each linkUrl emission is passed unchanged to urlListener.
            promoModel.linkUrl.observe(lifecycleOwner, Observer(OpenUrlFunction(urlListener)))
            executePendingBindings()
        }
    }
}
