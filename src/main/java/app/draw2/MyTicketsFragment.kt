/*
 * Builds and drives a screen that lists the user's tickets per draw, refreshes draw data on
 * timers, and starts ticket scanning. onViewCreated wires everything up. MyTicketsViewModel.draws
 * feeds DrawsViewModel.drawsSubject, and the resulting drawsLiveData schedules one-second timers
 * that call refresh once a draw or result time has passed. Refresh state flows back through
 * isRefreshing into myTicketsViewModel.onRefresh(false). Each myTicketsOverviews emission is
 * turned into adapter items. Scanning goes through startScan, which checks camera permission and
 * then session state, and may loop back through activityLauncher after a login.
 */
package app.draw2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertScreen
import app.calendar.DrawDateRangeDialog
import app.calendar.DrawDateRangeHelper
import app.databinding.MyTicketsBinding
import app.util.resultDateTime
import app.extensions.setDebouncedClickListener
import app.extensions.ioToMainObservable as withSchedulers
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import app.glide.BaseBindingFragment
import androidx.core.content.ContextCompat as Permissions
import app.productorder.ProductOrderViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResult
import app.draw.isPublished
import app.tracking.AnalyticsTracker as TrackingEvent
import app.ui.swipe.AlertConfig
import app.ui.swipe.SwipeRefreshHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.draw.DrawState
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.home.BaseHomeActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.TicketsViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.concurrent.TimeUnit

/**
 * Fragment that responsible for the my tickets screen.
 */
class MyTicketsFragment : BaseBindingFragment<MyTicketsBinding>() {

    override val layoutId = R.layout.fragment_my_tickets
    /**
     * Holds the delayed runnable that shows the first refresh indicator, so a later refreshing
     * emission can cancel it before it fires.
     */
    private var pendingRefresh: Runnable? = null
    /**
     * Holds the current draw timers for this view. It is emptied with clear rather than dispose,
     * so it stays usable across draw emissions and view recreations.
     */
    private val drawTimers = CompositeDisposable()
    /**
     * Every view model here is scoped to the fragment, not to its view, so it survives view
     * recreation. LazyThreadSafetyMode.NONE skips locking, so the first access must happen on the
     * main thread.
     */
    val myTicketsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(MyTicketsViewModel::class.java)
    }
    val drawsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DrawsViewModel::class.java)
    }
    private val ticketsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }
    /**
     * Uses the default synchronized lazy. The screen is set once, when the model is created,
     * before onViewCreated registers the model as a lifecycle observer.
     */
    private val emergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java).apply {
            screen = AlertScreen.MyTickets
        }
    }

    private val productOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ProductOrderViewModel::class.java)
    }
    /**
     * Marks whether the next true refreshing value is the first one for this view, which gets the
     * delayed indicator.
     */
    private var isFirstLoad = true

    /**
     * On RESULT_OK or the login's result code 42100 this calls startScan again, which checks permission and login state once more.
     */
    private val activityLauncher = registerForActivityResult(StartForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == 42100) {
            startScan(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(myTicketsViewModel)
        binding.onRefresh()
        lifecycle.addObserver(emergencyMessageViewModel)
        emergencyMessageViewModel.messages.observe(viewLifecycleOwner) { emergencyMessage ->
            emergencyMessageViewModel.showMessages(emergencyMessage, requireActivity())
        }
        // The URL callback opens links through myTicketsViewModel.openUrl. The intent callback
        // launches only when the host is a BaseHomeActivity; otherwise the intent is dropped.
        val adapter = MyTicketsAdapter(
            viewLifecycleOwner,
            ticketsViewModel,
            { url -> myTicketsViewModel.openUrl(requireContext(), url, true, true) },
            { intent -> (activity as? BaseHomeActivity)?.resultLauncher?.launch(intent) },
            childFragmentManager
        )

        with(binding) {
            refreshLayout.setColorSchemeResources(R.color.swipeToRefreshIndicator)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipeToRefreshIndicator_background)
            ticketList.layoutManager = LinearLayoutManager(requireContext())
            ticketList.adapter = adapter
        }

        // Stops every running draw timer when the view is destroyed, so no timer calls refresh on
        // a model after its view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) drawTimers.clear()
        })
        myTicketsViewModel.draws.observe(viewLifecycleOwner) {
            drawsViewModel.drawsSubject.onNext(it)
        }
        // Each new draw state replaces all earlier timers. At most one timer for the previous draw
        // and one for the next draw run at a time.
        drawsViewModel.drawsLiveData.observe(viewLifecycleOwner) {
            drawTimers.clear()
            // With the mock-data flag on, no timers are started.
            if (!FlagRegistry.isEnabled(GlobalFlag.USE_MOCK_DATA)) {
                if (it is DrawState.Loaded) {
                    val model = drawsViewModel
                    val previous = it.previous
                    if (previous != null) {
                        // If the result time is null, the map yields false on the first tick. The
                        // chain then completes after about one second and calls refresh. Errors
                        // are swallowed by the empty onError.
                        val resultSeconds = previous.resultDateTime()?.toEpochSecond()
                        // Ticks every second until the result time has passed
                        val disposable = Observable.interval(1, TimeUnit.SECONDS)
                            .map { resultSeconds != null && OffsetDateTime.now().toEpochSecond() < resultSeconds }
                            .takeWhile { pending -> pending }
                            .withSchedulers()
                            .subscribeBy(onError = { }, onComplete = { model.refresh() })
                        // Each emission replaces the previous timers, and they end with this view.
                        drawTimers.add(disposable)
                    }
                }
                // Read from any DrawState, not only Loaded. For example, with a draw time 90
                // seconds ahead, ticks emit true for about 90 seconds; the first false ends
                // takeWhile, and onComplete calls refresh.
                it.next?.let { next ->
                    val model = drawsViewModel
                    val drawSeconds = next.drawDateTime?.toEpochSecond()
                    // Ticks every second until the draw time has passed
                    val disposable = Observable.interval(1, TimeUnit.SECONDS)
                        .map { drawSeconds != null && OffsetDateTime.now().toEpochSecond() < drawSeconds }
                        .takeWhile { pending -> pending }
                        .withSchedulers()
                        .subscribeBy(onError = { }, onComplete = { model.refresh() })
                    drawTimers.add(disposable)
                }
            }
        }

        // Any change of the draws refresh state, true or false, triggers a non-user refresh of the
        // tickets model.
        drawsViewModel.isRefreshing.observe(viewLifecycleOwner) {
            myTicketsViewModel.onRefresh(false)
        }

        // The pair holds draws first and product orders second. Without draws nothing is posted.
        productOrderViewModel.productOrderOverviews.observe(viewLifecycleOwner) { productOrderOverviews ->
            val draws = productOrderOverviews.first
            if (draws.isNullOrEmpty()) return@observe
            val productOrders = productOrderOverviews.second
            // Merges both lists and drops duplicates by equality. It sorts newest draw first and
            // wraps each entry without extra data; the draw history dialog reads this result.
            if (productOrders != null && productOrders.size >= 0) {
                myTicketsViewModel.drawNavigationData.postValue(
                    (productOrders + draws).distinct()
                        .sortedByDescending { it.drawDateTime }
                        .map { DrawNavigationData(it, null) }
                )
            }
        }

        // Rebuilds the whole adapter list on each emission. A null or empty date list gives an
        // empty DrawDateRange. openDrawIds is read as a snapshot, so later changes to it alone do
        // not rebuild the list.
        myTicketsViewModel.myTicketsOverviews.observe(viewLifecycleOwner) { myTicketsOverview ->
            val drawDateRange = myTicketsOverview?.second?.takeIf { it.isNotEmpty() }?.let { DrawDateRange(it) }
            val isLoggedIn = myTicketsViewModel.sessionService.isLoggedIn()
            val productOrders = myTicketsOverview?.first
            val openDrawIds = myTicketsViewModel.openDrawIds.value
            val range = drawDateRange ?: DrawDateRange(emptyList())
            val ids = openDrawIds ?: arrayListOf()
            val items = ArrayList<Any>()
            // A null product order list submits an empty list, clearing the screen.
            if (productOrders != null) {
                val hasProductOrders = productOrders.any { it.productOrders.isNotEmpty() }
                // Logged-out users get a leading banner item, told whether any overview has
                // orders. The tickets themselves follow only when the user is logged in or has
                // orders.
                if (!isLoggedIn) {
                    items.add(MyTicketsAdapter.LoggedOutItem(hasProductOrders))
                }
                if (isLoggedIn || hasProductOrders) {
                    for (overview in productOrders) {
                        // Branch order matters. Poule overviews win first. NoTicketsItem needs
                        // isPoule to be exactly false, so an unpublished overview with no results
                        // and a null isPoule falls through to TicketsItem. Published draws split
                        // on whether the result cache marks these ticket ids as checked.
                        val item = if (overview.isPoule == true) {
                            val pouleInfo = overview.drawResultDetails?.firstOrNull { it.pouleGame == true }
                            MyTicketsAdapter.PoulespelTicketItem(overview, range, ids, pouleInfo)
                        } else if (overview.results().isEmpty() && overview.isPoule == false && !overview.drawResult.isPublished()) {
                            MyTicketsAdapter.NoTicketsItem(overview)
                        } else if (overview.drawResult.isPublished()) {
                            if (adapter.ticketsViewModel.resultCacheRepository.isDrawChecked(overview.drawResult.drawId, overview.ticketIds())) {
                                MyTicketsAdapter.PublishedCheckedItem(overview, range, ids)
                            } else {
                                MyTicketsAdapter.PublishedItem(overview, range, ids)
                            }
                        } else {
                            MyTicketsAdapter.TicketsItem(overview, range, ids)
                        }
                        items.add(item)
                    }
                }
            }
            adapter.submitList(items)
        }

        // Opens the calendar dialog relative to today, using the last posted navigation data or an
        // empty range. The tracking model is passed so debounced clicks can be tracked.
        binding.btnDrawHistory.setDebouncedClickListener({
            val drawDateRangeHelper = DrawDateRangeHelper(LocalDate.now())
            val mostRecentDraws = myTicketsViewModel.drawNavigationData.value ?: emptyList()
            DrawDateRangeDialog(
                drawDateRangeHelper, DrawDateRange(mostRecentDraws), null
            ).show(childFragmentManager, "calendar")
        }, trackingViewModel)
        binding.btnScan.setDebouncedClickListener({
            val context = binding.btnScan.context
            startScan(context)
        }, trackingViewModel)

        myTicketsViewModel.drawError.observe(viewLifecycleOwner) { error ->
            SwipeRefreshHelper.show(requireActivity(), AlertConfig(error.errorTitle, error.errorMessage, true), false)
        }
        // Only the first true value is delayed by 500 milliseconds. Any later value cancels that
        // pending runnable and sets the indicator directly, so a refresh that ends within 500
        // milliseconds never shows the spinner.
        myTicketsViewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (isFirstLoad && refreshing == true) {
                isFirstLoad = false
                // The first refresh indicator is shown with a delay of 500 milliseconds
                pendingRefresh = Runnable {
                    binding.refreshLayout.isRefreshing = true
                }.also {
                    binding.refreshLayout.postDelayed(it, 500L)
                }
            } else {
                pendingRefresh?.let {
                    binding.refreshLayout.removeCallbacks(it)
                    pendingRefresh = null
                }
                binding.refreshLayout.isRefreshing = refreshing ?: false
            }
        }
        // A swipe asks for a refresh with true, while onResume and the draws state ask with false.
        binding.refreshLayout.setOnRefreshListener { myTicketsViewModel.onRefresh(true) }

        // Resets the flag for a recreated view, because the fragment instance and this field can
        // outlive an earlier view.
        isFirstLoad = true

        val infoMessage = requireActivity().intent
        if (infoMessage?.hasExtra("info_message") == true) {
            // A negative or absent value maps to APP_START; otherwise the number is used as an
            // index into Constants.Message.
            val message = infoMessage.getIntExtra("info_message", -1).let { if (it >= 0) Constants.Message.values()[it] else Constants.Message.APP_START }
            if (Constants.Message.TICKET_ADDED == message) {
                SwipeRefreshHelper.show(
                    requireActivity(),
                    AlertConfig(requireContext().getString(R.string.ticket_added), requireContext().getString(R.string.save_ticket)),
                    false
                )
            }
            // Removing the extra keeps the message from showing again when the view is recreated
            // with the same activity intent.
            infoMessage.removeExtra("info_message")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first one after onViewCreated, and records the
        // screen view.
        myTicketsViewModel.onRefresh(false)
        myTicketsViewModel.trackScreen(TrackingEvent.Screen.MyTicketsScreen)
    }

    /**
     * Without camera permission this opens the rationale screen. With permission, scanning starts
     * if the user is logged in or has no session at all. A session that is not logged in leads to
     * the login wrapper, whose result re-enters this method through activityLauncher.
     */
    fun startScan(context: Context): Unit = when {
        Permissions.checkSelfPermission(context, Manifest.permission.CAMERA) == PERMISSION_GRANTED ->
            if (myTicketsViewModel.sessionService.isLoggedIn() || !myTicketsViewModel.sessionService.hasSession) {
                startActivity(ScanTicketActivity.createIntent(context))
            } else {
                val intent = FragmentWrapperActivity.createIntent(
                    context,
                    1,
                    message = getString(R.string.scan_ticket_login_mandatory_message)
                )
                activityLauncher.launch(intent)
            }
        else -> startActivity(RationaleActivity.createIntent(context, 1))
    }

}
