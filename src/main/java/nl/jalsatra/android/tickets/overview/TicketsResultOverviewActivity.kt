/*
 * Shows the tickets and results of one product order for a draw, with a date carousel and a
 * calendar for moving between draws. onCreate reads the extras written by start and passes them to
 * TicketsResultOverviewViewModel through setDrawContext. Each time combinedOverview emits an
 * overview and login flag, the recycler's item list is rebuilt. The same emission fills the
 * header's winnings amount and drawn numbers through ResultsViewModel and DrawStatusViewModel.
 * setupDrawNavigation pushes a selected draw back into the view model. Results from launched
 * screens, login events and order additions or deletions all lead to a reload.
 */
package nl.jalsatra.android.tickets.overview

import app.tracking.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.BaseBindingActivity
import calendar.CalendarConfig
import com.google.android.material.appbar.AppBarLayout
import app.databinding.TicketsResultOverviewBaseBinding
import draws.DrawsViewModel
import app.drawresults.DrawStatusViewModel
import app.drawresults.ResultsViewModel
import app.draw.isOpenForSales
import app.draw.isPublished
import util.setTrackedClickListener
import app.format.FormatUtils
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import org.threeten.bp.LocalDate
import app.order.isPlaying
import app.order.isSubscription
import rx.DisposableHelper as DisposableUtils
import app.listeners.AppBarOffsetListener
import app.listeners.CarouselAdapter as CarouselDateAdapter
import app.listeners.DrawDateComparator
import app.listeners.TicketsResultOverviewAdapter
import app.listeners.TicketsResultOverviewAdapter.CheckDrawResultItem
import app.listeners.TicketsResultOverviewAdapter.DisclaimerItem
import app.listeners.TicketsResultOverviewAdapter.JackpotItem
import app.listeners.TicketsResultOverviewAdapter.NotPlayingItem
import app.listeners.TicketsResultOverviewAdapter.PouleGameTicketItem
import app.listeners.TicketsResultOverviewAdapter.ReplayTicketsItem
import app.listeners.TicketsResultOverviewAdapter.ShowLoginItem
import app.listeners.TicketsResultOverviewAdapter.SubscriptionTicketItem
import app.listeners.TicketsResultOverviewAdapter.TicketPlayingCheckedItem
import app.listeners.TicketsResultOverviewAdapter.TicketPlayingItem
import app.viewmodel.ViewState
import io.reactivex.internal.operators.single.SingleDoFinally
import java.util.ArrayList

/**
 * Owns every view model used by the screen and passes the tickets and product-order view models on
 * to the list adapter, so both sides act on the same instances.
 */
class TicketsResultOverviewActivity :
    BaseBindingActivity<TicketsResultOverviewBaseBinding>() {

    /**
     * An instance of a view model ticketsViewModel for the activity.
     */
    val ticketsViewModel: TicketsResultOverviewViewModel by lazy {
        // The activity is the store owner, so repeated lookups in this activity return the same
        // instance, including across configuration changes.
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsResultOverviewViewModel::class.java)
    }
    /**
     * Shared with the adapter, which reads purchaseEnabled and the product orders from it when
     * building rows.
     */
    val productOrdersViewModel: ProductOrdersViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ProductOrdersViewModel::class.java)
    }
    /**
     * Only consulted in modal mode, at the end of onCreate, and through showReviewEvent.
     */
    private val reviewViewModel: ReviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ReviewViewModel::class.java)
    }

    override val layoutId = R.layout.activity_tickets_result_overview

    /**
     * Registered as a property so it exists before the activity is started. RESULT_OK and the
     * login's result code 42100 reload; other results leave the screen as is.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 42100) {
                ticketsViewModel.reload()
            }
        }

    /**
     * Only used when a draw range arrives without navigation data; its drawsPair then supplies the
     * carousel dates.
     */
    private val checkResultsViewModel: DrawsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DrawsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false and is bound to the layout; it also decides at the end of onCreate
        // whether review conditions are checked.
        val modalMode = intent.getBooleanExtra(KEY_IS_MODAL, false)
        binding.setIsModal(modalMode)

        // The up arrow finishes the activity instead of navigating to a parent.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // From API 33 the typed getter is used; older versions read the untyped extra and cast.
        // start always writes this extra, and launching the activity without it throws here
        // because of the non-null assertion.
        val productOrderOverview = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
        }!!
        // Null when start was called without a range, which selects the last branch below.
        val drawDateRange = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(KEY_DRAW_DATE_RANGE, DrawDateRange::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_DRAW_DATE_RANGE) as? DrawDateRange
        }
        // Null when start got a null or empty list, because start only writes non-empty lists.
        val checkResults =
            intent.getStringArrayListExtra(KEY_CHECK_RESULTS)
        val fromScan = intent.getBooleanExtra(KEY_FROM_SCAN, false)

        // Reading the lazy property creates the view model now, before bindProductOrders uses the
        // binding.
        productOrdersViewModel
        binding.bindProductOrders()
        // These two are built directly rather than through the provider, so each onCreate,
        // including one after rotation, gets new instances bound to the layout.
        val resultsViewModel = ResultsViewModel()
        binding.setResultsViewModel(resultsViewModel)
        val drawStatusViewModel = DrawStatusViewModel(this)
        binding.setDrawStatusViewModel(drawStatusViewModel)

        // Links that need a result go through resultLauncher, so a returning RESULT_OK or login
        // code reloads the overview; plain intents start without a callback.
        val adapter = TicketsResultOverviewAdapter(
            context = this,
            ticketsViewModel = ticketsViewModel,
            productOrdersViewModel = productOrdersViewModel,
            drawDateRange = drawDateRange,
            checkResults = checkResults,
            childFragmentManager = supportFragmentManager,
            handleIntent = { intent -> startActivity(intent) },
            handleIntentWithBackResult = { intent -> resultLauncher.launch(intent) },
            handleUrlLink = { url -> ticketsViewModel.openUrl(this, url, true, true) },
            fromScan = fromScan
        )

        // Sorted oldest to newest draw time; null when there is no range or the range has no data
        // list.
        val drawNavigationData = drawDateRange?.drawDataList?.sortedBy { it.draw.drawDateTime }

        // Three cases: navigation data is ready, the range exists but the dates must be fetched,
        // or there is no range at all.
        if (drawDateRange != null) {
            val drawOverviews = drawDateRange.overviewList?.sortedBy { it.draw.drawDateTime }
            // drawOverviews is sorted by the same key, so a carousel position indexes matching
            // entries in both lists, which setupDrawNavigation depends on.
            if (!drawNavigationData.isNullOrEmpty()) {
                ticketsViewModel.setDrawContext(
                    newOverview = productOrderOverview,
                    modalMode = modalMode,
                    checkResults = checkResults,
                    drawNavigationData = drawNavigationData
                )
                binding.setViewModel(ticketsViewModel)
                setupDrawNavigation(
                    drawNavigationData = drawNavigationData,
                    drawOverviews = drawOverviews.orEmpty(),
                    productOrderOverview = productOrderOverview
                )
            } else {
                // Wait for the pair of used and unused draws
                checkResultsViewModel.drawsPair.observe(this) { (used, unUsed) ->
                    if (used != null && used.isNotEmpty() && unUsed != null && unUsed.size >= 0) {
                        // intersect ticket dates
                        val filtered = unUsed.intersect(used)
                            .sortedWith(DrawDateComparator())

                        // Map to DrawNavigationData for Carousel
                        val filteredNavigationData = filtered.map {
                            // Entries get no overview, and the overview list passed below is
                            // empty, so a carousel selection takes the branch that fetches by
                            // drawId.
                            DrawNavigationData(it, null)
                        }

                        // Runs again on every qualifying drawsPair emission, resetting the draw
                        // context and carousel each time.
                        ticketsViewModel.setDrawContext(
                            newOverview = productOrderOverview,
                            modalMode = modalMode,
                            checkResults = checkResults,
                            drawNavigationData = filteredNavigationData
                        )
                        binding.setViewModel(ticketsViewModel)
                        // Passing an empty overview list makes setupDrawNavigation select draws by
                        // drawId rather than by list position.
                        setupDrawNavigation(
                            drawNavigationData = filteredNavigationData,
                            drawOverviews = emptyList(),
                            productOrderOverview = productOrderOverview
                        )
                    }
                }
            }
        } else {
            // No range: drawNavigationData is null here, and no carousel is set up, so the
            // navigation view keeps its layout state.
            ticketsViewModel.setDrawContext(
                newOverview = productOrderOverview,
                modalMode = modalMode,
                checkResults = checkResults,
                drawNavigationData = drawNavigationData
            )
            binding.setViewModel(ticketsViewModel)
        }

        // Passes app bar offset changes to the listener, which is given this activity.
        binding.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(this)
        )

        // Either path uses the draw time of the overview passed in the intent, not the draw
        // currently selected in the carousel.
        ticketsViewModel.canReplayState.observe(this) {
            if (it) {
                ticketsViewModel.updateDrawDate(productOrderOverview.draw.drawDateTime)
            } else {
                ticketsViewModel.formatDrawDate(
                    productOrderOverview.draw.drawDateTime,
                    true,
                    applicationContext
                )
            }
        }

        // A vertical list whose height changes with its content, hence setHasFixedSize(false).
        val layoutManager = LinearLayoutManager(binding.container.context, RecyclerView.VERTICAL, false)
        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            setHasFixedSize(false)
            this.adapter = adapter
            // Without an item animator, each full setItems replacement appears without change
            // animations.
            itemAnimator = null
        }

        // The scanner replaces this screen: finish removes it from the back stack after the scan
        // activity starts.
        binding.btnScan.setTrackedClickListener({
            startActivity(ScanTicketActivity.getIntent(binding.btnScan.context))
            finish()
        }, trackingViewModel)

        // Only a true event shows the review prompt; false is ignored.
        reviewViewModel.showReviewEvent.observe(this) {
            if (it) {
                reviewViewModel.showReview(this)
            }
        }

        ticketsViewModel.combinedOverview.observe(this) {
            val (overview, loggedIn) = it
            // The list is built only once both halves of the pair have values.
            if (overview == null || loggedIn == null) return@observe
            // Rows are appended in a fixed order: login prompt, ticket or poule rows,
            // result-related rows, then the jackpot row, and the adapter shows them in that order.
            val list = ArrayList<Any>()
            val tickets = overview.nonPartialTickets.toMutableList()
            val draw = overview.draw
            val scanResult = overview.scanResult

            // This flag comes from isLoggedInState and can differ from the pair's loggedIn; it
            // governs the login, not-playing and jackpot rows, while loggedIn picks ticket row
            // types and result rows.
            val currentUserIsLoggedIn = ticketsViewModel.isLoggedInState.value ?: false

            // Scanned results never offer a login prompt.
            if (!currentUserIsLoggedIn && !scanResult) {
                list.add(
                    ShowLoginItem(
                        tickets.isNotEmpty(),
                        draw
                    )
                )
            }

            val playing = overview.isPlaying()
            val subscriber = overview.isSubscription()

            // True only when playing and every ticket is NOT_PAID with a sepaError set. Because
            // all() is true for an empty list, an overview with no tickets gives sepaError equal
            // to playing.
            val sepaError =
                playing && overview.tickets.all { ticket ->
                    ticket.subscriptionPaymentStatus == PaymentStatus.NOT_PAID && ticket.sepaError != null
                }

            // Playing on a draw that is not yet published without a subscription. For example,
            // playing, unpublished and not a subscription gives newSubscriber true and
            // expiredSubscriber false.
            val newSubscriber =
                playing && !draw.isPublished() && !subscriber
            // subscriber, playing
            val expiredSubscriber = playing && subscriber

            // tickets holds only nonPartialTickets, so an overview whose tickets are all partial
            // falls to the no-ticket branch.
            if (tickets.isNotEmpty()) {
                // A null isPouleGame is treated like false.
                if (overview.isPouleGame != true) {

                    // partial tickets should NOT get view(s)
                    val completeTickets = tickets.filter { it.partOfPouleGame == false }

                    // Only tickets with partOfPouleGame exactly false get rows, so null also
                    // excludes a ticket. The logged-in flag picks the checked row type, and each
                    // row also receives the full ticket list.
                    completeTickets.forEach { ticket ->
                        list.add(
                            if (loggedIn) {
                                TicketPlayingCheckedItem(
                                    overview,
                                    ticket,
                                    tickets
                                )
                            } else {
                                TicketPlayingItem(
                                    overview,
                                    ticket,
                                    tickets
                                )
                            }
                        )
                    }

                    // Each poule row receives the list size at the moment it is added, which is
                    // its own index. With a login prompt and two ticket rows, the first poule row
                    // gets 3.
                    overview.myDrawResultDetailsInfo?.filter { it.pouleGame == true }?.forEach {
                        list.add(
                            PouleGameTicketItem(
                                overview,
                                it,
                                list.size
                            )
                        )
                    }

                    // Published draw: logged-in users see subscription, disclaimer and replay
                    // rows; others see a check-result row and then the subscription row.
                    if (draw.isPublished()) {
                        if (loggedIn) {
                            if (expiredSubscriber) {
                                list.add(
                                    SubscriptionTicketItem(
                                        overview
                                    )
                                )
                            }

                            list.add(
                                DisclaimerItem(
                                    overview,
                                    true
                                )
                            )

                            // The replay row needs purchasing enabled and at least one replayable
                            // ticket.
                            if (adapter.productOrdersViewModel.purchaseEnabled) {
                                val replayableTickets = overview.replayableTickets
                                if (replayableTickets.isNotEmpty()) {
                                    list.add(
                                        ReplayTicketsItem(
                                            draw,
                                            replayableTickets
                                        )
                                    )
                                }
                            }
                        } else {
                            // Receives the adapter's own range and ticket ids rather than the
                            // values read in onCreate.
                            list.add(
                                CheckDrawResultItem(
                                    overview,
                                    adapter.drawDateRange,
                                    adapter.ticketIds
                                )
                            )

                            if (expiredSubscriber) {
                                list.add(
                                    SubscriptionTicketItem(
                                        overview
                                    )
                                )
                            }
                        }
                    } else if (playing) {
                        // Unpublished draw while playing: only the subscription row follows the
                        // tickets.
                        list.add(
                            SubscriptionTicketItem(
                                overview
                            )
                        )
                    }
                } else {
                    // A scan builds the poule details from the order id and its ticket
                    // information. Otherwise the first stored details entry is used, so
                    // myDrawResultDetailsInfo must be non-null and non-empty here or this throws.
                    val pouleGameOverview: MyDrawResultDetailsInfo =
                        if (scanResult) {
                            MyDrawResultDetailsInfo(
                                null,
                                MyDrawResultDetails(overview.productOrderId),
                                true,
                                overview.pouleGameTicketInformation
                            )
                        } else {
                            overview.myDrawResultDetailsInfo!!.first()
                        }

                    // The index is 0, or 1 when a login prompt was added first.
                    list.add(
                        PouleGameTicketItem(
                            overview,
                            pouleGameOverview,
                            list.size
                        )
                    )

                    if (draw.isPublished()) {
                        // The flag comes from the adapter's loggedIn, not from the pair emitted
                        // here.
                        list.add(
                            DisclaimerItem(
                                overview,
                                !adapter.loggedIn
                            )
                        )
                    }
                }
            } else if ((currentUserIsLoggedIn) && !scanResult) {
                // No tickets, logged in and not scanned: a subscription row when playing,
                // otherwise a not-playing row.
                when {
                    newSubscriber || expiredSubscriber -> list.add(
                        SubscriptionTicketItem(
                            overview
                        )
                    )

                    else -> list.add(
                        NotPlayingItem(
                            draw = draw
                        )
                    )
                }
            }

            // Shown only to logged-in users, outside scans, while the draw is on sale and
            // purchasing is enabled.
            if (currentUserIsLoggedIn &&
                !scanResult &&
                draw.isOpenForSales() &&
                adapter.productOrdersViewModel.purchaseEnabled
            ) {
                // The flag is true when tickets exist, or when none exist but the order is playing
                // without the SEPA error. For example, no tickets, playing and sepaError false
                // gives true.
                list.add(
                    JackpotItem(
                        tickets.isNotEmpty() || (tickets.isEmpty() && playing && !sepaError)
                    )
                )
            }

            // Replaces the adapter's whole list on each emission.
            adapter.setItems(list)

            // hasPrize only needs a published draw with tickets, so it is true even when
            // totalWinnings is zero. The amount is divided by 100.0 before formatting, so 1250 is
            // formatted as 12.5.
            if (loggedIn) {
                var hasPrize = false
                (draw.isPublished() && overview.nonPartialTickets.isNotEmpty())
                    .let {
                        if (it) {
                            hasPrize = true
                            resultsViewModel.textState.setValue(
                                FormatUtils.formatAmount(overview.totalWinnings / 100.0, false, true)
                            )
                        }
                    }
                // Logged-out users never see the prize flag.
                resultsViewModel.flagState.setValue(hasPrize)
            } else {
                resultsViewModel.flagState.setValue(false)
            }

            // Inside run, this and drawStatusViewModel are the same object.
            drawStatusViewModel.run {
                if (loggedIn) {
                    updateStatus(overview)

                    // Unpublished draws clear the published flag and leave selectedNumbers as they
                    // were.
                    if (!draw.isPublished()) {
                        drawStatusViewModel.isPublishedState.setValue(false)
                    } else {
                        drawStatusViewModel.isPublishedState.setValue(true)
                        val selectedNumberRow = overview.drawnNumbers
                        // A published draw without drawn numbers clears the number row.
                        if (selectedNumberRow == null) {
                            this.selectedNumbers.setValue(null)
                        } else {
                            this.isPublishedState.setValue(true)
                            // Both lists are sorted ascending, so [34, 3, 17, 8, 21] becomes [3,
                            // 8, 17, 21, 34]. A missing list becomes empty, and its count falls
                            // back to 5 or 2, which is used only when that list is null.
                            this.selectedNumbers.setValue(
                                SelectedNumberRow(
                                    selectedNumberRow.numbers?.sorted()?.toMutableList()
                                        ?: mutableListOf(),
                                    selectedNumberRow.bonusNumbers?.sorted()?.toMutableList()
                                        ?: mutableListOf(),
                                    selectedNumberRow.numbers?.size ?: 5,
                                    selectedNumberRow.bonusNumbers?.size ?: 2
                                )
                            )
                        }
                    }
                } else {
                    // Logged out, the published flag is cleared before updateStatus receives the
                    // overview.
                    drawStatusViewModel.isPublishedState.setValue(false)
                    drawStatusViewModel.updateStatus(overview)
                }
            }
        }

        // Any state other than Content, including Loading, hides the prize flag and the published
        // state until the next overview emission sets them again.
        ticketsViewModel.viewState.observe(this) {
            if (it != ViewState.Content) {
                resultsViewModel.flagState.setValue(false)
                drawStatusViewModel.isPublishedState.setValue(false)
            }

            // On Loading, the carousel's app bar scroll flags become enter-always, and
            // requestLayout makes the new flags take effect.
            if (it == ViewState.Loading) {
                val drawNavigation = binding.drawNavigation
                (drawNavigation.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                drawNavigation.requestLayout()
            }
        }

        // A login reloads product orders; a logout emission does nothing here.
        ticketsViewModel.loggedInEvent.observe(this) { isLoggedIn ->
            if (isLoggedIn) {
                productOrdersViewModel.loadProductOrders()
            }
        }

        // Deleting or adding an order reloads the overview, which leads to a new combinedOverview
        // emission and a rebuilt list.
        productOrdersViewModel.productOrderDeleted.observe(this) {
            ticketsViewModel.reload()
        }

        productOrdersViewModel.productOrderAdded.observe(this) { added ->
            ticketsViewModel.reload()
        }

        // Visits are counted and review conditions checked only when the screen was opened in
        // modal mode; this can fire showReviewEvent, which is observed above.
        if (modalMode) {
            reviewViewModel.incrementVisitCount()
            reviewViewModel.checkReviewConditions()
        }

        binding.K0()
    }

    /**
     * Tracks the screen on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        val overview = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
        } else {
            // Unlike onCreate, a missing extra here just skips tracking, but a present overview
            // must have a non-null drawDateTime or the assertion throws.
            intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
        }

        overview?.let {
            ticketsViewModel.trackScreen(
                AnalyticsTracker.Screen.TicketsViewScreen(
                    it.draw.drawDateTime!!.toZonedDateTime()
                )
            )
        }
    }

    /**
     * The closures below capture both lists. When drawOverviews is not empty, a carousel position
     * indexes both lists, so they must be in the same order and drawOverviews must be at least as
     * long as any position selected.
     */
    fun setupDrawNavigation(drawNavigationData: List<DrawNavigationData>, drawOverviews: List<ProductOrderOverview>, productOrderOverview: ProductOrderOverview) {
        val drawNavigation = binding.drawNavigation
        // With no dates the whole carousel is hidden.
        drawNavigation.visibility = if (drawNavigationData.isNotEmpty()) View.VISIBLE else View.GONE
        // A long press opens the calendar at the selected draw's date, or at today when no draw is
        // selected, with copies of both lists as its range.
        drawNavigation.setLongPressListener {
            val data = ticketsViewModel.drawLiveData.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
            val config = CalendarConfig(data)
            val range = DrawDateRange(drawNavigationData.toList(), ArrayList(drawOverviews))
            CalendarDialog(
                config = config,
                drawDateRange = range,
                bCarouselScrollAction = CarouselScrollAction(
                    drawOverviews,
                    drawNavigationData,
                    drawNavigation
                )
            )
                .show(supportFragmentManager, "calendar")
        }

        // Tapping a date smoothly scrolls the carousel to it; the selection itself is handled by
        // the listener below.
        binding.drawNavigation.binding.carouselRecycler.adapter = CarouselDateAdapter(
            drawNavigationData,
            R.style.CarouselDateViewStyle,
            { position -> binding.drawNavigation.binding.carouselRecycler.smoothScrollToPosition(position) }
        )

        val recyclerView = binding.drawNavigation.binding.carouselRecycler
        recyclerView.layoutManager = CarouselLayoutManager()

        // Selects and scrolls to the entry whose drawId matches the order's draw. If several
        // match, the last one wins; if none match, drawLiveData keeps its value.
        for ((index, navigationData) in drawNavigationData.withIndex()) {
            if (navigationData.draw.drawId == productOrderOverview.draw.drawId) {
                ticketsViewModel.drawLiveData.setValue(navigationData.draw)
                recyclerView.smoothScrollToPosition(index)
            }
        }

        // Selection has two paths: with overviews, the overview at the same position is loaded;
        // without them, the draw is chosen by its id.
        recyclerView.setItemSelectListener { position ->
            if (drawOverviews.isNotEmpty()) {
                val overview = drawOverviews[position]
                ticketsViewModel.updateDrawDate(overview.draw.drawDateTime)
                ticketsViewModel.loadDrawOverview(overview)
                ticketsViewModel.drawLiveData.setValue(drawNavigationData[position].draw)
            } else {
                // A null or blank drawId skips the fetch, but the draw still becomes the selected
                // draw below.
                val data = drawNavigationData[position]
                ticketsViewModel.updateDrawDate(data.draw.drawDateTime)
                val model = ticketsViewModel
                val draw = data.draw
                val drawId = draw.drawId
                // Remember the selected draw and fetch the latest draw in the background
                if (!drawId.isNullOrBlank()) {
                    model.latestDrawId = drawId
                    // Fetches one draw, runs DrawIdMapper(model, 0) as the finally action once the
                    // single succeeds or fails, and logs errors. The disposable goes into the view
                    // model's disposables.
                    val disposable = SingleDoFinally(
                        model.drawRepository.getDrawsLimited(1),
                        DrawIdMapper(model, 0)
                    ).subscribeBy(onError = ErrorLogger.DEFAULT)
                    DisposableUtils.add(model.disposables, disposable)
                }
                ticketsViewModel.drawLiveData.setValue(draw)
            }
            // Expands the app bar and scrolls to the top so the newly selected draw is shown from
            // its start.
            binding.appBar.setExpanded(true, true)
            binding.scrollView.scrollTo(0, 0)
        }

        // Opens the same dialog as the long press, but its scroll action receives this activity
        // instead of the carousel view.
        binding.btnCalendar.setTrackedClickListener({
            val data = ticketsViewModel.drawLiveData.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
            val config = CalendarConfig(data)
            val range = DrawDateRange(drawNavigationData.toList(), ArrayList(drawOverviews))
            CalendarDialog(
                config = config,
                drawDateRange = range,
                bCarouselScrollAction = TicketsCarouselScrollAction(
                    drawOverviews,
                    drawNavigationData,
                    this@TicketsResultOverviewActivity
                )
            )
                .show(supportFragmentManager, "calendar")
        }, trackingViewModel)
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Starts the TicketsResultOverviewActivity.
         * @param context required to start the activity.
         * @param productOrderOverview used to determine a draw.
         * @param drawNavigationDataList optional draw date range passed on to the activity.
         * @param checkResults optional check results, only passed on when not empty.
         */
        @JvmStatic
        fun start(
            context: Context,
            productOrderOverview: ProductOrderOverview,
            drawNavigationDataList: DrawDateRange?,
            checkResults: ArrayList<String>?,
            isModalMode: Boolean = false,
            fromScan: Boolean = false
        ) {
            // Each extra written here is read back in onCreate under the same key; the range extra
            // is written only when it is non-null.
            val intent = Intent(context, TicketsResultOverviewActivity::class.java)
            intent.putExtra("product_order_overview", productOrderOverview)
            intent.putExtra(KEY_IS_MODAL, isModalMode)
            intent.putExtra(KEY_FROM_SCAN, fromScan)
            drawNavigationDataList?.apply {
                intent.putExtra(KEY_DRAW_DATE_RANGE, this)
            }
            // An empty list is dropped, so onCreate reads null instead of an empty list.
            if (checkResults != null && checkResults.isNotEmpty()) {
                intent.putExtra(KEY_CHECK_RESULTS, checkResults)
            }
            context.startActivity(intent)
        }

        /**
         * Only the overview key is an inline literal; these constants are shared with onCreate.
         */
        internal const val KEY_IS_MODAL = "key_is_modal"
        internal const val KEY_FROM_SCAN = "key_from_scan"
        internal const val KEY_DRAW_DATE_RANGE = "key_draw_date_range"
        internal const val KEY_CHECK_RESULTS = "key_check_results"
    }
}
