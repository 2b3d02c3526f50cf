/*
 * Shows a subscription order's tickets in a list that folds open and shut. onCreateView fills the
 * list from the view model's tickets and flips isLoading2 on each tap of the container. The flag's
 * observer measures the list's full height and animates it open or closed over 300 ms. The running
 * animator is kept in the list's tag so that a new toggle cancels it first.
 */
package app.play.order

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.setTrackedClickListener

class PlayTicketsFragment : PlayOverviewSubscriptionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before any binding access here. Its returned view is not used, and binding.root
        // is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val adapter = TicketAdapter()
        binding.subscriptionList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setHasFixedSize(true)
            // No item animations run while the list's height is being animated.
            itemAnimator = null
        }

        binding.infoBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        viewModel.tickets.observe(viewLifecycleOwner, adapter::submitList)

        // Flips isLoading2, treating null as false so the first tap expands. In this class the
        // flag only drives whether the list is open.
        binding.ticketContainer.setTrackedClickListener({ viewModel.isLoading2.value = viewModel.isLoading2.value != true }, trackingViewModel)

        // Cancels any running animation first, so two animators never set the height at once.
        viewModel.isLoading2.observe(viewLifecycleOwner) { isLoading ->
            (binding.subscriptionList.tag as? ValueAnimator)?.cancel()

            // Measure unknown height
            binding.subscriptionList.measure(
                View.MeasureSpec.makeMeasureSpec(binding.priceLayout.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Natural height of the list at the price layout's width. It is the end value when
            // expanding and the start value when collapsing.
            val h = binding.subscriptionList.measuredHeight

            if (isLoading) {
                // Expand
                val animator = ValueAnimator.ofInt(1, h).apply {
                    addUpdateListener {
                        binding.subscriptionList.layoutParams.height = it.animatedValue as Int
                        binding.subscriptionList.requestLayout()
                    }
                    duration = 300
                    start()
                }

                // Show list
                binding.subscriptionList.isVisible = true

                // Set new tag
                binding.subscriptionList.tag = animator
            } else {
                // Show list
                binding.subscriptionList.isVisible = true

                // Collapse
                val animator = ValueAnimator.ofInt(h, 1).apply {
                    // Shrinks to 1 pixel. The list is kept visible at that height instead of being
                    // hidden.
                    addUpdateListener {
                        binding.subscriptionList.layoutParams.height = it.animatedValue as Int
                        binding.subscriptionList.requestLayout()
                    }
                    duration = 300
                    start()
                }

                // Set new tag
                binding.subscriptionList.tag = animator
            }
        }

        return binding.root
    }
}
