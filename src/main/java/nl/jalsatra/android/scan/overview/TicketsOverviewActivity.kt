/*
 * Shows the list of ticket orders passed in through the intent. onCreate sets up the toolbar,
 * binds the overview and tickets view models, and builds the list adapter, whose link callback
 * opens URLs through the overview view model. The orders from the intent are pushed into the
 * overview view model's subject, and each list that comes back through ordersLiveData sets the
 * adapter's draw range and selected draw ids before the list is submitted. onResume tracks the
 * screen and asks the view model to re-emit its orders, so values derived from them are recomputed
 * each time the screen returns.
 */
package nl.jalsatra.android.scan.overview

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compat.getProductOrderOverviews
import app.databinding.TicketsOverviewBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingActivity
import app.listeners.StringCallback
import app.tickets.TicketsAdapter
import app.tracking.AnalyticsTracker
import app.util.toArrayList
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.TicketsViewModel

class TicketsOverviewActivity : BaseBindingActivity<TicketsOverviewBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_tickets_overview

    /**
     * Created lazily, so the provider is not used before onCreate; all three view models come from
     * the same app factory.
     */
    val overviewViewModel: TicketsOverviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsOverviewViewModel::class.java)
    }
    val ticketsViewModel: TicketsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }
    val reviewViewModel: ReviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ReviewViewModel::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includedHeader.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.includedHeader.toolbar.setNavigationOnClickListener { finish() }
        binding.setViewModel(overviewViewModel)
        binding.setTicketsViewModel(ticketsViewModel)
        val adapter = TicketsAdapter(this, ticketsViewModel, object : StringCallback {
            override fun accept(url: String) {
                overviewViewModel.openUrl(this@TicketsOverviewActivity, url, true, true)
            }
        })
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        // With no item animator, the full rebind in onResume redraws rows without animated
        // transitions.
        binding.recyclerView.setItemAnimator(null)
        // The scanner replaces this screen: finish() removes it, so going back from the scanner
        // does not return here.
        setTrackedClickListener(binding.btnScan, {
            startActivity(ScanTicketActivity.createIntent(binding.btnScan.context))
            finish()
        }, trackingViewModel)
        // On API 33 and later the typed compat extension is used; older versions read the list
        // under the key "list_product_order_overview", which must match the key the caller used.
        val orders = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getProductOrderOverviews()
        } else {
            intent.getParcelableArrayListExtra<ProductOrderOverview>("list_product_order_overview")
        }
        // With no list in the intent nothing is pushed, the subject stays empty and the orders
        // observer never runs.
        if (orders != null) {
            overviewViewModel.ordersSubject.onNext(orders)
        }
        // The review is shown only when the event carries true.
        reviewViewModel.showReviewEvent.observe(this) { shouldShow ->
            if (shouldShow) {
                reviewViewModel.showReview(this)
            }
        }
        overviewViewModel.ordersLiveData.observe(this) { orderList ->
            var drawDateRange: DrawDateRange? = null
            // For a null or empty list drawDateRange stays null and the adapter gets no range.
            if (!orderList.isNullOrEmpty()) {
                val availableDraws = ArrayList<DrawNavigationData>()
                for (order in orderList) {
                    // Each order's draw is copied into a new Draw with no extra navigation data,
                    // so availableDraws has one entry per order, in list order.
                    val draw = order.draw
                    availableDraws.add(
                        DrawNavigationData(Draw(draw.drawId, draw.drawDateTime, draw.drawStatus, draw.drawType), null)
                    )
                }
                drawDateRange = DrawDateRange(availableDraws, orderList.toArrayList())
            }
            // Every order must have a drawId: the !! throws for any order whose drawId is null.
            val drawIds = orderList.map { it.draw.drawId!! }.toArrayList()
            // The range and ids are set before submitList, so rows bound from the new list already
            // see them.
            adapter.drawDateRange = drawDateRange
            adapter.selectedDrawIds = drawIds
            adapter.submitList(orderList)
        }
        reviewViewModel.prepareReview()
        reviewViewModel.checkReview()
    }

    public override fun onResume() {
        super.onResume()
        overviewViewModel.trackScreen(AnalyticsTracker.Screen.ScanTicketOverviewScreen)
        overviewViewModel.onRefresh(false)
        // Rebinds every row, so state that changes while the screen is away is shown again.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
