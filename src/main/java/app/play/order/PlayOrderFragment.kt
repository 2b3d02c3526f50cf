/*
 * Shows the summary of an existing product order on the play overview screen. newInstance packs
 * the order, draws, optional action and sales-closing data into the arguments. onSalesClosed reads
 * them back and fills the shared viewModel's ticket, draw and price fields. onCreateView wires up
 * the ticket list and the action's link tracking, and sets a processing flag when the selected
 * amount exceeds what the action's ticket restriction allows. The ticket list expands or collapses
 * with a height animation whenever submitting changes. The running animator is kept in the list's
 * tag so that the next toggle cancels it.
 */
package app.play.order

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.setTrackedClickListener
import app.play.ActionViewModel
import app.format.FormatUtils
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment
import org.threeten.bp.ZonedDateTime

class PlayOrderFragment : BasePlayOverviewFragment() {
    /**
     * Fragment-scoped view model, created lazily on first use. It receives the action content and
     * the link selections; the order and price state live in the inherited viewModel.
     */
    private val orderViewModel by lazy { ViewModelProvider(this).get(ActionViewModel::class.java) }

    override fun onSalesClosed() {
        // Both arguments are required. The !! throws if newInstance was given a null order or null
        // draws. On API 33 and above the type-checked getter is used; older versions fall back to
        // the deprecated getter.
        val productOrder = requireArguments().let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("order", ProductOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("order") as? ProductOrder
            }
        }!!
        val draws = requireArguments().let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList("draws", Draw::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<Draw>("draws")
            }
        }!!
        viewModel.run {
            this.draws = draws
            this.productOrder = productOrder

            tickets.value = productOrder.tickets

            // Prefill the voucher code of the order if none was entered yet
            if (!productOrder.voucherCode.isNullOrEmpty() && discountCodeInput.value.isNullOrEmpty()) {
                discountCode.value = productOrder.voucherCode
                discountApplied = true
            }

            ticketCount.value = productOrder.tickets.size
            numberOfDraws.value = productOrder.numberOfDraws
            // One entry per ticket per draw; for example 3 tickets over 2 draws gives 6.
            ticketDrawCount.value = productOrder.tickets.size * productOrder.numberOfDraws
            val ticketPrice = config.current().game.ticketPrice
            // ticketPrice is in cents, so a price of 250 is shown as 2.50.
            ticketPriceText.value =
                FormatUtils.formatAmount(ticketPrice / 100.0)
            // Price for a single draw: ticket count times ticket price, e.g. 3 × 2.50 = 7.50. The
            // !! relies on ticketCount having been set a few lines above.
            totalPriceText.value =
                FormatUtils.formatAmount(ticketCount.value!! * (ticketPrice / 100.0))

            // Full amount in cents across all draws: 6 ticket-draws at 250 gives 1500, shown as
            // 15.00.
            val totalAmount = ticketDrawCount.value!! * ticketPrice
            this.totalAmount.value = totalAmount
            priceText.value =
                FormatUtils.formatAmount(totalAmount / 100.0)
            // For a single ticket, sets submitting, which the observer in onCreateView turns into
            // an expanded ticket list.
            if (productOrder.tickets.size == 1) {
                submitting.value = true
            }
        }
    }

    /**
     * Waits 300 ms, the same as the ticket list animation duration, before scrolling to the
     * bottom.
     */
    override fun showCheckoutDialog() {
        // Scroll to bottom
        binding.scroller.postDelayed({
            binding.scroller.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before any use of binding here. The view it returns is not used; binding.root is
        // returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.stateHolder = orderViewModel

        binding.includedRow.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Tapping plus also scrolls to the bottom after the same 300 ms delay.
        binding.stepper.binding.plusButton.setOnClickListener {
            binding.scroller.postDelayed({
                binding.scroller.fullScroll(View.FOCUS_DOWN)
            }, 300)
        }

        // Load links from new action
        val action = requireArguments().let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("key_action", ActionContent::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("key_action") as? ActionContent
            }
        }.also { action ->
            if (action != null) {
                // Any action, whether active or not, turns voucher entry off.
                viewModel.vouchersEnabled.value = false
            }
        }

        // Only an active action is pushed into contentSubject; loading is set true at the same
        // time.
        orderViewModel.let { vm ->
            if (action != null && action.isActive) {
                vm.contentSubject.onNext(action)
                vm.loading.value = true
            }
        }

        // Forwards each selected link and title pair to the shared view model's link tracking.
        orderViewModel.selectedTitle.observe(viewLifecycleOwner) { (link, title) ->
            viewModel.trackLink(link, title)
        }

        // Compare the price of the action's ticket restriction with the selected amount
        viewModel.selectedAmount.observe(viewLifecycleOwner) { amount ->
            val ticketRestriction = action?.ticketRestriction()
            val ticketCount = viewModel.ticketCount.value
            val ticketPrice = viewModel.config.current().game.ticketPrice

            // Number of tickets beyond the restriction's count, with a missing count treated as 0.
            // It is negative when fewer tickets are chosen, and 0 when ticketCount is null.
            val extraTickets = ticketCount?.minus(ticketRestriction?.numberOfTickets ?: 0) ?: 0

            // Allowed total in cents: restricted tickets minus free tickets, plus any extras above
            // zero, times the price. For example, 5 restricted, 1 free, 7 chosen and a price of
            // 250 give (5 - 1 + 2) × 250 = 1500. The result is null when there is no restriction
            // or its ticket count is missing.
            val currentTotal = ticketRestriction?.run {
                numberOfTickets?.let {
                    (it - (numberOfFreeTickets ?: 0) + extraTickets.coerceAtLeast(0)) * ticketPrice
                }
            }

            // True only when both values exist and the selected amount is above the allowed total;
            // for example, 1600 against 1500 sets it.
            viewModel.processing.value = amount != null && currentTotal != null && currentTotal < amount
        }

        // Ticket list
        val adapter = TicketAdapter()
        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setHasFixedSize(true)
            // No item animations run while the list height is being animated.
            itemAnimator = null
        }

        viewModel.tickets.observe(viewLifecycleOwner, adapter::submitList)

        // Toggle the ticket list
        binding.ticketContainer.setTrackedClickListener({ viewModel.submitting.value = viewModel.submitting.value != true }, trackingViewModel)

        // The container tap above flips this flag, treating null as false, so the first tap
        // expands. Each change cancels any animator left in the tag, so that two animators never
        // write the height at once.
        viewModel.submitting.observe(viewLifecycleOwner) { isSubmitting ->
            (binding.ticketList.tag as? ValueAnimator)?.cancel()

            // Measure unknown height
            binding.ticketList.measure(
                View.MeasureSpec.makeMeasureSpec(binding.summaryLayout.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Natural height of the list at the summary layout's width with no height limit. It is
            // the end value when expanding and the start value when collapsing.
            val h = binding.ticketList.measuredHeight

            if (isSubmitting) {
                // Expand
                val animator = ValueAnimator.ofInt(1, h).apply {
                    // Starts from 1 pixel rather than 0, and the list is made visible right after
                    // the animation starts.
                    addUpdateListener {
                        binding.ticketList.layoutParams.height = it.animatedValue as Int
                        binding.ticketList.requestLayout()
                    }
                    duration = 300
                    start()
                }

                // Show list
                binding.ticketList.isVisible = true

                // Set new tag
                binding.ticketList.tag = animator
            } else {
                // Show list
                binding.ticketList.isVisible = true

                // Collapse
                val animator = ValueAnimator.ofInt(h, 1).apply {
                    // Collapses down to 1 pixel. The list is never set gone here, so it stays
                    // visible at that height.
                    addUpdateListener {
                        binding.ticketList.layoutParams.height = it.animatedValue as Int
                        binding.ticketList.requestLayout()
                    }
                    duration = 300
                    start()
                }

                // Set new tag
                binding.ticketList.tag = animator
            }
        }

        return binding.root
    }

    companion object Factory {
        fun newInstance(
            productOrder: ProductOrder?,
            draws: ArrayList<Draw>?,
            action: ActionContent? = null,
            transactionId: String,
            salesClosedTime: ZonedDateTime?
        ) = PlayOrderFragment().apply {
            // These keys must match those read in onSalesClosed and onCreateView. The transaction
            // id, the sales-closed time and the 300-second warning are not read by this class.
            arguments = Bundle().apply {
                putParcelable("order", productOrder)
                // The action key is left out when no action is given, so onCreateView reads null
                // and keeps vouchers enabled.
                action?.let {
                    putParcelable("key_action", action)
                }
                putString("transaction_id", transactionId)
                putParcelableArrayList("draws", draws)
                putSerializable("sales_closed_date_string", salesClosedTime)
                putLong("sales_closed_warning_seconds", 300L)
            }
        }
    }
}
