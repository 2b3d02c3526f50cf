/*
 * Shows the order confirmation. It binds the activity-scoped order result and the draw selection
 * as the tickets helper. Tickets flow into the adapter. The navigation event opens home and
 * finishes the activity. A message event opens its link in the browser.
 */
package app.ordersuccess

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrderSuccessBindingBase
import app.extensions.Browser
import app.glide.BaseBindingFragment
import app.play.DrawSelectionViewModel
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.success.OrderSuccessViewModel

/**
 * Content of the order confirmation: the tickets bought and the draws they play in, with the way
 * to the player's tickets.
 */
class PlayOrderSuccessFragment : BaseBindingFragment<OrderSuccessBindingBase>() {

    override val viewModel: OrderSuccessViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(OrderSuccessViewModel::class.java)
    }

    /**
     * Also activity-scoped, so it shares state with the play screens in the same activity.
     */
    private val drawSelection: DrawSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(DrawSelectionViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_order_success

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Draws are requested on every view creation, before the draw selection is bound as the
        // tickets helper.
        drawSelection.loadDraws(0)
        binding.setViewModel(viewModel)
        binding.setTicketsHelper(drawSelection)
        val adapter = OrderTicketAdapter()
        binding.ticketList.layoutManager = LinearLayoutManager(view.context)
        binding.ticketList.adapter = adapter
        viewModel.tickets.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.navigateEvent.observe(viewLifecycleOwner, Observer<Unit?> {
            startActivity(HomeActivity.IntentFactory.createIntent(requireContext(), true))
            activity?.finish()
        })
        // The event carries a link, which opens in the browser.
        viewModel.messageEvent.observe(viewLifecycleOwner) { link ->
            Browser.open(requireContext(), link, true)
        }
        viewModel.trackScreen(app.tracking.AnalyticsTracker.Screen.CheckoutSuccessScreen)
    }
}
