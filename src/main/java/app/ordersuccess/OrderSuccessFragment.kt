/*
 * Shows the order-success screen and sends the user back into play from it. It loads draws into a
 * draw-selection view model and forwards draws, game information and the draw count into the play
 * view model. Both view models are activity-scoped and shared with other fragments. A pending
 * event, while play is enabled, either shows a snackbar when no draws are loaded or builds an
 * order and replaces the container with a PlayOrderFragment.
 */
package app.ordersuccess

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import app.extensions.styleSnackbarText
import app.play.DrawSelectionViewModel
import app.play.order.PlayOrderFragment

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.play.PlayViewModel

class OrderSuccessFragment : BaseSubscriptionOrderSuccessFragment() {

  /** The play view model. */
  val playViewModel: PlayViewModel by lazy {
    // Scoped to the activity, so every fragment of that activity gets the same instance and sees
    // these values.
    ViewModelProvider(requireActivity(), appComponent.viewModelFactory).get(PlayViewModel::class.java)
  }

  private val orderViewModel: DrawSelectionViewModel by lazy {
    ViewModelProvider(requireActivity(), appComponent.viewModelFactory)
        .get(DrawSelectionViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    orderViewModel.loadDraws(0)
    binding.setOrder(orderViewModel)
    // Makes sure the play view model exists before the binding is refreshed
    playViewModel
    binding.bindPlayViewModel()
    orderViewModel.draws.observe(viewLifecycleOwner, Observer { draws ->
      playViewModel.draws.value = draws?.let { it.subList(0, (viewModel.drawCount.value ?: 0).coerceIn(0, it.size)) }
    })

    orderViewModel.gameInformation.observe(viewLifecycleOwner, Observer { gameInformation ->
      playViewModel.gameInformation.value = gameInformation
    })

    viewModel.drawCount.observe(viewLifecycleOwner, Observer { count ->
      if (count != -1 || count == null) {
        playViewModel.drawCount.value = count
      }
    })

    viewModel.pendingEvents.observe(viewLifecycleOwner, Observer {
      if (playViewModel.playEnabled.value == true) {
        val sessionId = playViewModel.sessionId
        val draws = orderViewModel.draws.value
        if (draws != null) {
          if (draws.isEmpty()) {
            val snackbar = Snackbar.make(binding.root, R.string.error_no_draw_selected, Snackbar.LENGTH_LONG)
            snackbar.styleSnackbarText()
            snackbar.show()
          } else {
            // The order gets its own copy of the loaded draws.
            val orderDraws = ArrayList<Draw>()
            orderDraws.addAll(draws)
            val drawCount = viewModel.drawCount.value
            val tickets = viewModel.tickets.value
            val order = viewModel.orderFactory.createOrder(tickets ?: emptyList(), drawCount,
                subscription = viewModel.subscription.value)
            val orderFragment = PlayOrderFragment.newInstance(order, orderDraws, null, sessionId, playViewModel.drawDate.value)
            // If the fragment has no activity, the event is dropped and no navigation happens.
            activity?.supportFragmentManager?.let { fragmentManager ->
              val transaction = fragmentManager.beginTransaction()
              transaction.replace(R.id.container, orderFragment)
              transaction.commit()
            }
          }
        }
      }
    })
  }
}
