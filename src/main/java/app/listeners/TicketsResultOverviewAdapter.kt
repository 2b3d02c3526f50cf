/*
 * Drives a RecyclerView of mixed ticket-result rows. A caller passes a heterogeneous List<Any> to
 * setItems, getItemViewType maps each item's runtime class to an integer type, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder builds a new view model for the
 * item and attaches it to that binding. The activity passed in is the lifecycle owner for every
 * binding and LiveData observer, and the child fragment manager hosts the dialogs those observers
 * open. Navigation leaves the adapter only through the constructor callbacks for plain intents,
 * intents with a back result, and URL links.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.play.PlayActivity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IncludeLoginTicketBinding
import app.databinding.ItemTicketCheckDrawResultBinding
import app.databinding.ItemTicketPoulespelResultPlayingBinding
import app.databinding.DisclaimerBinding as ItemTicketResultDisclaimerBinding
import app.databinding.ItemTicketResultJackpotBinding
import app.databinding.ItemTicketResultNotPlayingBinding
import app.databinding.ItemTicketResultPlayingBinding
import app.databinding.ItemTicketResultPlayingCheckedBinding
import app.databinding.ItemTicketResultReplayTicketsBinding
import app.databinding.ItemTicketResultSubscriptionBinding
import app.draw.isOpenForSales
import app.draw.isPublished
import app.draw2.DrawResultStatusViewModel
import app.drawresults.DrawResultDetailViewModel
import app.drawresults.JackpotViewModel
import app.drawresults.ProductOrderViewModel
import app.drawresults.TicketResultViewModel
import app.drawresults.TicketSelectionViewModel
import app.play.IntentHandler
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import poule.result.PouleTicketResultViewModel

/**
 * ListAdapter computes list diffs through AsyncListDiffer using ObjectDiffCallback; because the
 * element type is Any, rows are told apart only by runtime class checks in getItemViewType and
 * onBindViewHolder.
 */
internal class TicketsResultOverviewAdapter(
    context: AppCompatActivity,
    ticketsViewModel: TicketsResultOverviewViewModel,
    val productOrdersViewModel: ProductOrdersViewModel,
    val drawDateRange: DrawDateRange?,
    checkResults: ArrayList<String>?,
    childFragmentManager: FragmentManager,
    handleIntent: (Intent) -> Unit,
    private val handleIntentWithBackResult: (Intent) -> Unit,
    private val handleUrlLink: (String) -> Unit,
    val fromScan: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(ObjectDiffCallback()) {

    /**
     * AppCompatActivity is a LifecycleOwner, so every observer registered during a bind stays
     * active for the activity's lifetime rather than for the lifetime of one row.
     */
    private val lifecycleOwner: LifecycleOwner = context
    private val ticketsResultOverviewViewModel = ticketsViewModel
    val ticketIds: ArrayList<String>? = checkResults
    private val fragmentManager = childFragmentManager
    /**
     * The property is private, so Kotlin keeps the anonymous object's own type, and
     * openPlayActivity stays callable from onBindViewHolder even though IntentHandler does not
     * declare it.
     */
    private val purchaseFlowListener = object : IntentHandler {
        override fun handle(intent: Intent) = handleIntent(intent)

        // Builds the PlayActivity intent from its IntentFactory and sends it through handle, so it
        // reaches the same handleIntent callback as every other purchase-flow intent.
        fun openPlayActivity(context: Context) = handle(PlayActivity.IntentFactory.createIntent(context))
    }
    /**
     * A LiveData with no value yet yields null, which counts as logged out.
     */
    val loggedIn: Boolean get() = ticketsResultOverviewViewModel.isLoggedInState.value ?: false

    /**
     * submitList diffs asynchronously, so the new rows appear only after the diff completes;
     * resubmitting the same list instance is ignored by ListAdapter.
     */
    fun setItems(items: List<Any>) = submitList(items)

    /**
     * View types 0, 1, 2, 7, 8 and 9 come from the holder companions, while 3 to 6 are literals.
     * These must stay distinct and match the literals in onCreateViewHolder. Any item of an
     * unlisted class gets type 2, is bound as TicketPlayingCheckedItem, and its cast then throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ShowLoginItem -> LoginViewHolder.viewType
        is TicketPlayingItem -> TicketPlayingViewHolder.viewType
        is NotPlayingItem -> 3
        is DisclaimerItem -> 4
        is ReplayTicketsItem -> 5
        is CheckDrawResultItem -> 6
        is SubscriptionTicketItem -> SubscriptionTicketViewHolder.viewType
        is JackpotItem -> JackpotViewHolder.viewType
        is PouleGameTicketItem -> PouleGameTicketViewHolder.viewType
        else -> {
            TicketPlayingCheckedViewHolder.viewType
        }
    }

    /**
     * Every holder created by onCreateViewHolder extends TicketResultViewHolder, so this cast
     * holds; marking it non-recyclable keeps RecyclerView from returning it to the shared pool for
     * reuse.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TicketResultViewHolder).setIsRecyclable(false)
        // The holder class was chosen from the item class through the view type, so each branch's
        // cast of getItem matches only while getItemViewType and onBindViewHolder agree.
        when (holder) {
            is LoginViewHolder -> {
                val item = getItem(position) as ShowLoginItem
                val message = holder.itemView.context.getString(
                    when {
                        item.playing -> R.string.ticket_result_logged_out_playing_message
                        item.draw.isPublished() -> R.string.ticket_result_logged_out_not_played_message
                        item.draw.isOpenForSales() -> R.string.ticket_result_logged_out_not_playing_message
                        else -> R.string.ticket_result_logged_out_not_playing_unpublished_message
                    }
                )
                holder.binding.apply {
                    this.message = message
                    // The login intent goes through handleIntentWithBackResult rather than
                    // handleIntent, so the host is the one that receives the returned result.
                    loginButton.setOnClickListener { handleIntentWithBackResult(FragmentWrapperActivity.createIntent(root.context, 1)) }
                    // Applies the new variables now instead of on the next frame, so the row is
                    // measured with its real content.
                    executePendingBindings()
                }
            }
            is DisclaimerViewHolder -> {
                val item = getItem(position) as DisclaimerItem
                // Reads a snapshot of the config at bind time; later config changes do not reach
                // this view model unless the row is bound again.
                val config = ticketsResultOverviewViewModel.config.current()
                val ticketResultDisclaimerViewModel = TicketResultDisclaimerViewModel(config, true, item.productOrderOverview.scanResult, ticketsResultOverviewViewModel.analyticsService)
                // With showDeadline set, the box starts checked only for a positive total. For
                // example, a totalWinnings of 0 leaves it unchecked, and when showDeadline is
                // false the view model's own initial value stands.
                if (item.showDeadline) {
                    ticketResultDisclaimerViewModel.isChecked.value = item.productOrderOverview.totalWinnings > 0L
                }
                // Every acceptEvents emission opens a claim dialog for the order's scan result;
                // the emitted value itself is ignored.
                ticketResultDisclaimerViewModel.acceptEvents.observe(lifecycleOwner,
                    {
                        ClaimPrizeDialogFragment(item.productOrderOverview.scanResult)
                            .show(fragmentManager, ClaimPrizeDialogFragment.TAG)
                    }
                )
                holder.binding.apply {
                    this.viewModel = ticketResultDisclaimerViewModel
                    // The binding needs a lifecycle owner so the LiveData referenced in the layout
                    // updates the views.
                    this.lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                    executePendingBindings()
                }
            }
            is NotPlayingViewHolder -> {
                val item = getItem(position) as NotPlayingItem
                // The not-playing row shows the draw's details through a DrawResultDetailViewModel
                // built from item.draw alone.
                val jackpotDraw = DrawResultDetailViewModel(item.draw)
                holder.binding.apply {
                    lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                    viewModel = jackpotDraw
                    executePendingBindings()
                }
            }
            is ReplayTicketsViewHolder -> {
                val item = getItem(position) as ReplayTicketsItem
                holder.binding.apply {
                    // The replay listener receives the purchase-flow handler, the holder and the
                    // item, so a tap can start a purchase through handleIntent.
                    replayButton.setOnClickListener(ReplayClickListener(purchaseFlowListener, holder, item))
                    executePendingBindings()
                }
            }
            is TicketPlayingViewHolder -> {
                val item = getItem(position) as TicketPlayingItem
                // indexOf relies on TicketOverview equality; it returns the first match, or -1
                // when result is not in tickets, and that value is passed on as the ticket
                // position.
                val ticketPosition = item.tickets.indexOf(item.result)
                val ticketViewModel = TicketSelectionViewModel(item.result, item.productOrderOverview.scanResult, ticketPosition)
                holder.binding.apply {
                    lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                    viewModel = ticketViewModel
                    // Only a true emission opens the delete dialog; it is given the ticket's
                    // retail id and deleteTicket as the action to run.
                    ticketViewModel.showClaimButton.observe(this@TicketsResultOverviewAdapter.lifecycleOwner,
                        {
                            if (it) {
                                DeleteTicketDialogFragment(
                                    item.result.retailTicketId,
                                    productOrdersViewModel::deleteTicket
                                ).show(fragmentManager, DeleteTicketDialogFragment.TAG)
                            }
                        }
                    )
                    executePendingBindings()
                }
            }
            is TicketPlayingCheckedViewHolder -> {
                val item = getItem(position) as TicketPlayingCheckedItem
                // This status view model fills the binding's drawResult variable from the order's
                // draw, separately from the per-ticket viewModel.
                val drawResultViewModel = DrawResultStatusViewModel(item.productOrderOverview.draw)
                holder.binding.apply {
                    drawResult = drawResultViewModel
                    val ticketPosition = item.tickets.indexOf(item.result)
                    // The ticket result combines the draw's published result, this ticket, the
                    // scan result and the ticket's index in its order.
                    val ticketResultViewModel = TicketResultViewModel(
                        item.productOrderOverview.draw.result,
                        item.result,
                        item.productOrderOverview.scanResult,
                        ticketPosition
                    )
                    lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                    viewModel = ticketResultViewModel
                    ticketResultViewModel.showClaimButton.observe(
                        this@TicketsResultOverviewAdapter.lifecycleOwner,
                        Observer {
                            DeleteTicketDialogFragment(
                                item.result.retailTicketId,
                                productOrdersViewModel::deleteTicket
                            ).show(fragmentManager, DeleteTicketDialogFragment.TAG)
                        }
                    )
                    ticketResultViewModel.showWinnings.observe(
                        this@TicketsResultOverviewAdapter.lifecycleOwner,
                        {
                            // The first argument is true only when the ticket has a retail id, for
                            // example false for a ticket whose retailTicketId is null; the second
                            // is the ticket's index in the list.
                            ClaimPrizeDialogFragment(item.result.retailTicketId != null, item.tickets.indexOf(item.result))
                                .show(fragmentManager, ClaimPrizeDialogFragment.TAG)
                        }
                    )
                    executePendingBindings()
                }
            }
            is CheckDrawResultViewHolder -> {
                val item = getItem(position) as CheckDrawResultItem
                holder.binding.apply {
                    // The listener gets the item, both view models and the holder, so the click
                    // handler can use the order, its date range and ticket ids.
                    checkDrawResultButton.setOnClickListener(DrawResultClickListener(item, productOrdersViewModel, holder, ticketsResultOverviewViewModel))
                    executePendingBindings()
                }
            }
            is SubscriptionTicketViewHolder -> {
                val item = getItem(position) as SubscriptionTicketItem
                // This view model takes the config holder itself and the purchaseEnabled state,
                // unlike the disclaimer row, which takes a snapshot through current().
                ProductOrderViewModel(
                    ticketsResultOverviewViewModel.config,
                    productOrdersViewModel.purchaseEnabled,
                    item.productOrderOverview
                ).let { viewModel ->
                    holder.binding.apply {
                        lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                        this.viewModel = viewModel
                        // Each link emitted by the view model is passed unchanged to the host's
                        // handleUrlLink callback.
                        viewModel.linkLiveData.observe(this@TicketsResultOverviewAdapter.lifecycleOwner, Observer {
                            handleUrlLink(it)
                        })
                        executePendingBindings()
                    }
                }
            }
            is JackpotViewHolder -> {
                val item = getItem(position) as JackpotItem
                val jackpotContext = holder.itemView.context
                val jackpotConfig = productOrdersViewModel.config
                val jackpotDrawRepository = productOrdersViewModel.drawRepository
                // The jackpot view model takes the row's context plus the config and draw
                // repository from productOrdersViewModel; showJackpot comes from the item.
                val jackpotViewModel = JackpotViewModel(jackpotContext, jackpotConfig, jackpotDrawRepository, item.showJackpot)
                holder.binding.apply {
                    lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                    viewModel = jackpotViewModel
                    jackpotViewModel.jackpotAmountState.observe(
                        this@TicketsResultOverviewAdapter.lifecycleOwner,
                        {
                            purchaseFlowListener.openPlayActivity(holder.itemView.context)
                        }
                    )
                    executePendingBindings()
                }
            }
            is PouleGameTicketViewHolder -> {
                val item = getItem(position) as PouleGameTicketItem
                // The poule view model is built from the order, its draw details and the item's
                // gameIndex.
                val pouleResultViewModel =
                    PouleTicketResultViewModel(
                        item.productOrderOverview,
                        item.myDrawResultDetailsInfo,
                        item.gameIndex
                    )
                holder.binding.apply {
                    lifecycleOwner = this@TicketsResultOverviewAdapter.lifecycleOwner
                    viewModel = pouleResultViewModel
                    // A new DrawResultStatusViewModel is created on every bind, as in the
                    // checked-ticket branch.
                    drawResult = DrawResultStatusViewModel(item.productOrderOverview.draw)
                    pouleResultViewModel.showWinnings.observe(
                        this@TicketsResultOverviewAdapter.lifecycleOwner,
                        {
                            // Both conditions must hold. For example, a non-blank winnings text
                            // with 0 cents shows no dialog, and neither does a blank text with 500
                            // cents.
                            if (item.myDrawResultDetailsInfo.totalWinnings.isNotBlank() &&
                                item.myDrawResultDetailsInfo.totalWinningsInCents > 0L
                            ) {
                                // The fragment manager is never null, so this let only names it
                                // for the show call.
                                this@TicketsResultOverviewAdapter.fragmentManager.let {
                                    ExplanationDialogFragment(
                                        R.string.ticket_result_claim_prize_explanation_title,
                                        R.string.ticket_result_claim_poule_prize_explanation_message,
                                        R.string.ticket_result_claim_prize_improvements_title,
                                        R.string.ticket_result_claim_prize_improvements_message
                                    ).show(it, ExplanationDialogFragment.TAG)
                                }
                            }
                        }
                    )
                    pouleResultViewModel.showShareInfo.observe(
                        this@TicketsResultOverviewAdapter.lifecycleOwner,
                        { showEvent ->
                            showEvent.takeIf { it }?.let {
                                ClaimPrizeDialogFragment(scannedTicket = item.productOrderOverview.scanResult)
                                    .show(fragmentManager, ClaimPrizeDialogFragment.TAG)
                            }
                        }
                    )
                    // The delete dialog here uses the retail id from the poule draw details rather
                    // than from a TicketOverview.
                    pouleResultViewModel.showTicket.observe(
                        this@TicketsResultOverviewAdapter.lifecycleOwner,
                        {
                            DeleteTicketDialogFragment(
                                item.myDrawResultDetailsInfo.retailTicketId,
                                productOrdersViewModel::deleteTicket
                            ).show(fragmentManager, DeleteTicketDialogFragment.TAG)
                        }
                    )
                    executePendingBindings()
                }
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * Each layout is inflated with attachToParent set to false, because RecyclerView attaches the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any type that matches no case, including 2, gets the checked-ticket holder, which
        // mirrors the else branch in getItemViewType.
        return when (viewType) {
            LoginViewHolder.viewType -> LoginViewHolder(IncludeLoginTicketBinding.inflate(layoutInflater, parent, false))
            TicketPlayingViewHolder.viewType -> TicketPlayingViewHolder(ItemTicketResultPlayingBinding.inflate(layoutInflater, parent, false))
            3 -> NotPlayingViewHolder(ItemTicketResultNotPlayingBinding.inflate(layoutInflater, parent, false))
            4 -> DisclaimerViewHolder(ItemTicketResultDisclaimerBinding.inflate(layoutInflater, parent, false))
            5 -> ReplayTicketsViewHolder(ItemTicketResultReplayTicketsBinding.inflate(layoutInflater, parent, false))
            6 -> CheckDrawResultViewHolder(ItemTicketCheckDrawResultBinding.inflate(layoutInflater, parent, false))
            SubscriptionTicketViewHolder.viewType -> SubscriptionTicketViewHolder(ItemTicketResultSubscriptionBinding.inflate(layoutInflater, parent, false))
            JackpotViewHolder.viewType -> JackpotViewHolder(ItemTicketResultJackpotBinding.inflate(layoutInflater, parent, false))
            PouleGameTicketViewHolder.viewType -> PouleGameTicketViewHolder(ItemTicketPoulespelResultPlayingBinding.inflate(layoutInflater, parent, false))
            else -> TicketPlayingCheckedViewHolder(ItemTicketResultPlayingCheckedBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Exposes the binding root as the item view; every holder in this adapter extends this class,
     * which the cast in onBindViewHolder depends on.
     */
    abstract class TicketResultViewHolder(binding: ViewDataBinding) : TicketRowViewHolder(binding.root)

    /** A row of the list, reached through its item view. */
    abstract class TicketRowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** A row whose view posts work for later. */
    interface ResultsHost {
        /**
         * CheckDrawResultViewHolder is the only class here that implements this, overriding the
         * property with its typed binding.
         */
        val binding: ViewDataBinding
    }

    /** An item of one draw's overview. */
    interface TicketsHolder {
        /**
         * TicketPlayingCheckedItem implements this directly and PouleGameTicketItem through
         * TicketDetailsHolder; the other items that carry a productOrderOverview do not implement
         * it.
         */
        val productOrderOverview: ProductOrderOverview
    }

    /** An item of a pool game ticket. */
    interface TicketDetailsHolder : TicketsHolder {
        /**
         * PouleGameTicketItem is the only implementer shown, and the poule bind reads both its
         * winnings and its retail id from this value.
         */
        val myDrawResultDetailsInfo: MyDrawResultDetailsInfo
    }

    class LoginViewHolder(val binding: IncludeLoginTicketBinding) : TicketResultViewHolder(binding) {
        companion object {
            /**
             * Each companion viewType is a compile-time constant, so it can serve as a when branch
             * in onCreateViewHolder, and it must not collide with the literals 3 to 6.
             */
            const val viewType = 0
        }
    }

    class TicketPlayingViewHolder(val binding: ItemTicketResultPlayingBinding) : TicketResultViewHolder(binding) {
        companion object {
            const val viewType = 1
        }
    }

    class TicketPlayingCheckedViewHolder(val binding: ItemTicketResultPlayingCheckedBinding) : TicketResultViewHolder(binding) {
        companion object {
            const val viewType = 2
        }
    }

    /**
     * This holder has no companion, so its view type is the literal 3 in both getItemViewType and
     * onCreateViewHolder; disclaimer, replay and check-draw rows use 4, 5 and 6 the same way.
     */
    class NotPlayingViewHolder(val binding: ItemTicketResultNotPlayingBinding) : TicketResultViewHolder(binding)

    class DisclaimerViewHolder(val binding: ItemTicketResultDisclaimerBinding) : TicketResultViewHolder(binding)

    class ReplayTicketsViewHolder(val binding: ItemTicketResultReplayTicketsBinding) : TicketResultViewHolder(binding)

    /**
     * Implementing ResultsHost requires the binding to be declared override, which exposes it
     * through the interface type as well as the concrete one.
     */
    class CheckDrawResultViewHolder(override val binding: ItemTicketCheckDrawResultBinding) : TicketResultViewHolder(binding), ResultsHost

    class SubscriptionTicketViewHolder(val binding: ItemTicketResultSubscriptionBinding) : TicketResultViewHolder(binding) {
        companion object {
            const val viewType = 7
        }
    }

    class JackpotViewHolder(val binding: ItemTicketResultJackpotBinding) : TicketResultViewHolder(binding) {
        companion object {
            const val viewType = 8
        }
    }

    class PouleGameTicketViewHolder(val binding: ItemTicketPoulespelResultPlayingBinding) : TicketResultViewHolder(binding) {
        companion object {
            const val viewType = 9
        }
    }

    /**
     * This is a plain class, so equals is identity: two login items holding the same values are
     * still different objects.
     */
    class ShowLoginItem(val playing: Boolean, val draw: DrawResult)

    /**
     * This is a data class, so equality compares the order, the result and the whole tickets list;
     * it carries productOrderOverview without implementing TicketsHolder.
     */
    data class TicketPlayingItem(val productOrderOverview: ProductOrderOverview, val result: TicketOverview, val tickets: List<TicketOverview>)

    data class TicketPlayingCheckedItem(override val productOrderOverview: ProductOrderOverview, val result: TicketOverview, val tickets: List<TicketOverview>) : TicketsHolder

    /**
     * Like ShowLoginItem, this uses identity equality and carries only the draw shown in the
     * not-playing row.
     */
    class NotPlayingItem(val draw: DrawResult)

    data class ReplayTicketsItem(@JvmField val draw: DrawResult, @JvmField val replayableTickets: List<Ticket>)

    /**
     * Both the date range and the ticket ids may be null; the click listener receives them as they
     * are.
     */
    data class CheckDrawResultItem(@JvmField val productOrderOverview: ProductOrderOverview, @JvmField val drawDateRange: DrawDateRange?, @JvmField val ticketIds: ArrayList<String>?)

    data class DisclaimerItem(val productOrderOverview: ProductOrderOverview, val showDeadline: Boolean)

    data class SubscriptionTicketItem(val productOrderOverview: ProductOrderOverview)

    /**
     * The flag is passed straight to JackpotViewModel as its last constructor argument.
     */
    data class JackpotItem(val showJackpot: Boolean)

    /**
     * gameIndex is passed to PouleTicketResultViewModel together with the order and its draw
     * details.
     */
    data class PouleGameTicketItem(override val productOrderOverview: ProductOrderOverview, override val myDrawResultDetailsInfo: MyDrawResultDetailsInfo, val gameIndex: Int) : TicketDetailsHolder
}
