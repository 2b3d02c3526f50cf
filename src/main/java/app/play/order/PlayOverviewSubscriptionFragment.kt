/*
 * Summary screen for a subscription order. A required SubscriptionOrder from the arguments fills
 * the view model with tickets, counts and price texts. Errors are announced, and a Subscribed
 * status opens the success activity. A checkout tap posts the order through the repository only
 * while the status is AllOk, and the results go to the error and success handlers. Each onResume
 * sets the status to Loading and calls placeOrder(true), keeping the last non-Loading status in
 * orderStatus.
 */
package app.play.order

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import schedule.DrawDay
import app.databinding.PlayOverviewSubscriptionBinding
import app.format.FormatUtils
import app.extensions.setTrackedClickListener
import app.repository.SubscriptionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity

abstract class PlayOverviewSubscriptionFragment : BaseBindingFragment<PlayOverviewSubscriptionBinding>() {

    override val viewModel: PlayOverviewSubscriptionViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[PlayOverviewSubscriptionViewModel::class.java]
    }

    final override val layoutId: Int get() = R.layout.dialog_fragment_play_overview_subscription

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val transactionId = requireArguments().getString("transaction_id", null)
        // The order is required: !! throws if the argument is missing or is not a
        // SubscriptionOrder.
        val order =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("order", SubscriptionOrder::class.java)
            } else {
                requireArguments().getParcelable<Parcelable>("order") as? SubscriptionOrder
            })!!

        binding = PlayOverviewSubscriptionBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        with(viewModel) {
            subscriptionOrder = order
            tickets.value = subscriptionOrder.tickets
            val subs = order.tickets.size
            ticketCount.value = subs
            // DrawDay.Both counts as two draws; any other option counts as one.
            val multiplier = when (order.subscriptionOption) {
                DrawDay.Both -> 2
                else -> 1
            }
            drawCount.value = multiplier

            // Prices are divided by 100.0 for display. Example with ticketPrice 200, 3 tickets and
            // Both: draw price 2.0, total 6.0 (tickets times one draw), order 3 × 2 × 200 = 1200,
            // shown as 12.0.
            val ticketPrice = config.current().game.ticketPrice
            drawPriceText.value =
                FormatUtils.formatAmount(ticketPrice / 100.0)
            totalPriceText.value =
                FormatUtils.formatAmount(subs * (ticketPrice / 100.0))

            val orderPrice = (order.tickets.size * multiplier * ticketPrice)
            priceText.value =
                FormatUtils.formatAmount(orderPrice / 100.0)

            isSingleTicket.value = order.tickets.size == 1

            errorLive.observe(viewLifecycleOwner) {
                it?.let {
                    binding.btnCheckOut.announceForAccessibility(it.errorMessage)
                }
            }

            // Only Subscribed is handled here. The created subscription is passed on when present,
            // and the host is finished.
            orderStatusLive.observe(viewLifecycleOwner) { status ->
                if (status is OrderStatus.Subscribed) {
                    val intent = Intent(requireContext(), OrderSuccessActivity::class.java)
                    status.subscriptionOrder?.let {
                        intent.putExtra("key_subscription_created", it)
                    }
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
        binding.btnCheckOut.setTrackedClickListener(
            action = {
                val model = viewModel
                val status = model.orderStatusLive
                // only place the order when it passed the checks
                if (status.value == OrderStatus.AllOk) {
                    // The status becomes Loading before the request, so later taps fail the AllOk
                    // check until a result changes it.
                    status.value = OrderStatus.Loading
                    model.errorLive.value = null
                    val tickets = model.subscriptionOrder.tickets
                    val subscriptionOption = model.subscriptionOrder.subscriptionOption
                    val repository = model.subscriptionRepository
                    val newOrder = SubscriptionRepository.createOrder(tickets, subscriptionOption)
                    // Results arrive on the main thread, where the handlers can set LiveData.
                    // Errors go to SubscriptionErrorHandler and success goes to
                    // SubscriptionChangedHandler.
                    val disposable = repository.postSubscriptionOrder(transactionId, newOrder)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = SubscriptionErrorHandler(model),
                            onSuccess = SubscriptionChangedHandler(model),
                        )
                    // The subscription is held in the view model's disposables, not by the view.
                    model.disposables.add(disposable)
                }
            },
            model = viewModel,
        )

        return binding.root
    }

    /**
     * Every resume runs placeOrder(true) with status Loading and no error. The previous status is
     * saved to orderStatus unless it was already Loading, so resuming mid-request keeps the
     * earlier status.
     */
    final override fun onResume() {
        super.onResume()
        with(viewModel) {
            if (orderStatusLive.value != OrderStatus.Loading) {
                orderStatus = orderStatusLive.value
            }
            orderStatusLive.value = OrderStatus.Loading
            errorLive.value = null
            placeOrder(true)
        }
    }
}
