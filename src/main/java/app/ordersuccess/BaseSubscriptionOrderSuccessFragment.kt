/*
 * Shows the subscription confirmation from an activity-scoped view model. Its ticket list follows
 * the view model's tickets. Its navigation event opens the home screen and closes the hosting
 * activity.
 */
package app.ordersuccess

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SubscriptionOrderSuccessBinding
import app.glide.BaseBindingFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.success.SubscriptionOrderSuccessViewModel

/**
 * Content of the subscription confirmation: its tickets, playing days and start, with the way to
 * the player's tickets.
 */
abstract class BaseSubscriptionOrderSuccessFragment : BaseBindingFragment<SubscriptionOrderSuccessBinding>() {

    /**
     * Scoped to the activity, so the activity and its other fragments get the same instance.
     */
    override val viewModel: SubscriptionOrderSuccessViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(SubscriptionOrderSuccessViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_subscription_order_success

    /** Rebinds the screen with the view models set so far. */
    fun SubscriptionOrderSuccessBinding.bindPlayViewModel() = executePendingBindings()

    /**
     * Runs on every view creation, so the binding, adapter and observers are rebuilt with the
     * view's lifecycle.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.setViewModel(viewModel)
        val adapter = OrderTicketAdapter()
        binding.ticketList.layoutManager = LinearLayoutManager(view.context)
        binding.ticketList.adapter = adapter
        // Each new list is handed to the adapter, which updates the rows.
        viewModel.tickets.observe(viewLifecycleOwner, adapter::submitList)
        // Opening home and finishing the activity takes the confirmation off the back stack.
        viewModel.navigateEvent.observe(viewLifecycleOwner, Observer<Unit?> {
            startActivity(HomeActivity.IntentFactory.createIntent(requireContext(), true))
            activity?.finish()
        })
        // Tracked again whenever the view is recreated.
        viewModel.trackScreen(app.tracking.AnalyticsTracker.Screen.CheckoutSuccessScreen)
    }
}
