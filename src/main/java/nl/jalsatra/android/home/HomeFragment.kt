/*
 * Builds the home screen by wiring view models for the home page, actions, emergency messages and
 * notification migration to lists, dialogs and ticket buttons. Draw-state actions arrive through
 * drawLiteStateInput, and each one picks a tile layout that inflateDrawInfo binds to the home view
 * model. A full range that ends today also starts a per-second countdown, and its completion hands
 * control back to the view model. Home blocks are filtered by display condition, with winner
 * details gathered through shared refs. The countdown subscription lives in countdownDisposable
 * until a newer one replaces it or the view is destroyed.
 */
package nl.jalsatra.android.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import actionlist.ActionsAdapter
import alert.EmergencyMessageScreen
import app.glide.BaseBindingFragment
import app.model.DrawResultVisibility as ExplanationOptions
import app.databinding.ActionsHomeBinding
import decoration.ContentBlockDividerDecoration
import schedule.window.TimedMarker
import schedule.window.TimedRange
import app.home.CountdownErrorHandler as CountdownErrorLogger
import app.home.EpochSecondsMapper
import app.home.HideLoadingAction as HomeRefreshAction
import app.home.IsNonNegative as NonNegativeLongCheck
import app.home.SelectFirstOption
import app.home.SelectSecondOption
import app.home.SelectThirdOption
import app.home.ShowLotCountDialog
import home.LatestDrawWinnerStatus as DisplayConditionResolver
import home.HomeBlockActionListener
import homeblocks.HomeBlockAdapter
import homeblocks.HomeBlockItem
import home.HomeBlockExplanationDialog as HomeExplanationDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableTakeWhile
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.home.HomeViewModel.HomeAction
import nl.jalsatra.android.play.PlayActivity
import org.threeten.bp.OffsetDateTime
import rx.DisposableHelper
import app.tracking.AnalyticsTracker as TrackingEvent
import app.extensions.Browser
import util.NetworkUtil
import util.ioToMain
import util.setTrackedClickListener

class HomeFragment : BaseBindingFragment<ActionsHomeBinding>() {

    override val layoutId: Int = R.layout.fragment_home

    companion object {

        /**
         * Used as a child-count threshold: any child at all means an earlier tile is still in the
         * frame.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Replaces whatever tile sits in drawInfoContentContainer with a fresh data-binding
         * inflation of layoutId. attachToParent is true, so the inflate call adds the new root to
         * the frame itself. The draw-state observer calls this once per action, so each call
         * leaves only the newest tile in the frame.
         */
        fun inflateDrawInfo(fragment: HomeFragment, layoutId: Int) {
            val binding = fragment.binding

            val frame = binding.drawInfoContentContainer
            if (frame.childCount > DEFAULT_INDEX) {
                frame.removeAllViews()
            }
            val inflater = LayoutInflater.from(frame.context)
            val drawInfo = DataBindingUtil
                .inflate<ViewDataBinding>(inflater, layoutId, frame, true, null)
            drawInfo.apply {
                // The view's lifecycle owner stops LiveData bound in the tile from updating once
                // the view is destroyed, even if the fragment lives on.
                lifecycleOwner = fragment.viewLifecycleOwner
                a1(fragment.homeViewModel)
                R0()
            }
        }

        /**
         * Starts PlayActivity with the chosen ticket count and a week count of 0; if the fragment
         * has no activity, nothing happens.
         */
        fun openPlay(fragment: HomeFragment, numberOfTickets: Int) {
            fragment.activity?.let { activity ->
                val i = Intent(activity, PlayActivity::class.java)
                i.putExtra("number_of_tickets", numberOfTickets)
                i.putExtra("number_of_weeks", 0)
                activity.startActivity(i)
            }
        }
    }

    /**
     * Scoped to this fragment, so the instance survives configuration changes.
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must come from a single thread.
     */
    val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this@HomeFragment, appComponent.viewModelFactory()).get(
            HomeViewModel::class.java)
    }

    private val actionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this@HomeFragment, appComponent.viewModelFactory()).get(
            ActionsViewModel::class.java)
    }

    /**
     * Uses the default synchronized lazy, so setScreen runs once, on first access, before any
     * caller receives the instance.
     */
    private val emergencyMessageViewModel by lazy {
        ViewModelProvider(this@HomeFragment, appComponent.viewModelFactory())
            .get(EmergencyMessageViewModel::class.java).also {
                it.setScreen(
                    EmergencyMessageScreen.Home)
            }
    }

    private val notificationMigrationViewModel: NotificationMigrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this@HomeFragment, appComponent.viewModelFactory()).get(
            NotificationMigrationViewModel::class.java)
    }

    /**
     * Last range received from a SetHomeDrawLiteState action; it starts as an open range with both
     * bounds null until the first such action arrives.
     */
    private var drawState : TimedRange = TimedRange.OpenEndRange(null, null)

    /**
     * Holds the running countdown so that a new full-range action can dispose the old one and
     * onDestroyView can end it; it is null before the first countdown and after the view is
     * destroyed.
     */
    private var countdownDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposed before super, so no tick or completion reaches a view that is being torn down.
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen records the home screen again.
        homeViewModel.trackScreen(TrackingEvent.Screen.HomeScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeViewModel = homeViewModel
        binding.actionsViewModel = actionsViewModel

        // These observers are added to the fragment lifecycle, not the view lifecycle, so these
        // view models receive the fragment's own lifecycle events.
        lifecycle.addObserver(homeViewModel)
        lifecycle.addObserver(emergencyMessageViewModel)
        lifecycle.addObserver(actionsViewModel)

        emergencyMessageViewModel.messageList.observe(
            viewLifecycleOwner,
            Observer {
                // Each new message list is handed to showMessages together with the hosting
                // activity.
                emergencyMessageViewModel.showMessages(
                    it,
                    requireActivity()
                )
            })

        val actionsAdapter = ActionsAdapter(this, actionsViewModel)

        with(binding.actionsContainer.actionsList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = actionsAdapter
            // Lets the list measure itself again when the submitted items change.
            setHasFixedSize(false)
        }

        actionsViewModel.actions.observe(
            viewLifecycleOwner,
            Observer { actionsAdapter.submitList(it) }
        )

        // Each click is tracked as an "actie" link with the action's title, then PlayActivity
        // opens with the action under key_action; without an attached activity, only the tracking
        // happens.
        actionsViewModel.actionClicked.observe(
            viewLifecycleOwner,
            Observer { action ->
                actionsViewModel.trackLink("actie", action.title)

                activity?.let {
                    val intent = Intent(it, PlayActivity::class.java).apply {
                        putExtra("key_action", action)
                    }
                    it.startActivity(intent)
                }
            }
        )

        // Callbacks for home block items: explanations open a dialog, and links open either inside
        // this app or in a browser.
        val listener = object : HomeBlockActionListener {
            override fun onExplanationClick(view: View, explanation: HomePageExplanation) {
                val dialog = HomeExplanationDialog()
                // The explanation travels as a parcelable argument, so the dialog can restore it
                // after being recreated.
                dialog.arguments = Bundle().apply {
                    putParcelable("home_page_explanation", explanation)
                }
                dialog.show(
                    childFragmentManager,
                    "show-explanation"
                )
            }

            override fun onLinkClick(view: View, url: String) {
                (view as? Button)?.let {
                    // Only button links are tracked; clicks from other views open the link
                    // untracked.
                    homeViewModel.trackButtonClick(TrackingEvent.ViewInfo(view))
                }

                // With no context or package manager, the click does nothing.
                context?.packageManager?.let { packageManager ->
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)

                    // Lists activities that can open the URI as a default-category view intent; an
                    // empty list counts as not handled by this app.
                    val activities = packageManager.queryIntentActivities(
                        intent, PackageManager.MATCH_DEFAULT_ONLY
                    )

                    // Links this app can handle itself are opened directly
                    val isASameAppIntent = activities.any {
                        it.activityInfo.packageName == context?.packageName
                    }

                    // Example: a URI matched by one of this app's activities starts that activity
                    // directly, while a web URL matched only by other apps goes to Browser.open
                    // instead.
                    if (isASameAppIntent) {
                        startActivity(intent)
                    } else {
                        context?.let { Browser.open(it, url, true) }
                    }
                }
            }
        }

        val homeBlockAdapter = HomeBlockAdapter(listener)

        with(binding) {
            homeBlockList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = homeBlockAdapter
                // With no item animator, a new block list redraws without change animations.
                itemAnimator = null
                setHasFixedSize(false)
                // This guard keeps a second divider from stacking on the same RecyclerView; the !!
                // throws if the divider drawable cannot be loaded.
                if (itemDecorationCount == 0) {
                    val dividerDrawable =
                        ContextCompat.getDrawable(
                            context, R.drawable.content_block_divider)!!
                    addItemDecoration(ContentBlockDividerDecoration(dividerDrawable))
                }
            }

        }

        // state pairs the block list with optional winner data; a null list is treated as empty.
        homeViewModel.homeBlocks
            .observe(viewLifecycleOwner, Observer { state ->
                val blocks = state.first ?: emptyList()
                val winning = state.second

                // Blocks marked Always pass in every case; winner data can add one more allowed
                // condition.
                val visibilityConditions = mutableListOf(ExplanationOptions.Always)
                // These refs start null and are passed to the resolver, which may fill them;
                // whatever they hold afterwards goes into every item.
                val lowestWinning = Ref.ObjectRef<String?>()
                val drawDate = Ref.ObjectRef<Long?>()
                val drawWeek = Ref.ObjectRef<Int?>()

                if (winning != null) {
                    val winnings = winning.winnings
                    // First entry of the winnings list, or null when the list is null or empty.
                    val lowestWinningValue = winnings?.getOrNull(0)
                    val lowestWinningCondition = DisplayConditionResolver(
                        lowestWinningValue, drawDate, lowestWinning, winnings, drawWeek
                    )
                    // The resolver runs once per emission, before any block is mapped, so the refs
                    // are settled before items read them.
                    visibilityConditions.add(lowestWinningCondition())
                }

                // Example: given blocks marked Always and blocks marked with another condition X,
                // the X blocks survive only when winning is present and the resolver returned X;
                // every other block maps to null and is dropped.
                val blockItems = blocks.mapNotNull { block ->
                    if (block.getDisplayCondition() in visibilityConditions) {
                        HomeBlockItem(
                            block,
                            lowestWinning.element,
                            drawDate.element,
                            drawWeek.element
                        )
                    } else {
                        null
                    }
                }

                // Replaces the shown blocks with the filtered list.
                homeBlockAdapter.submitList(blockItems)
            })

        // Each ticket button gets its own option action built on this fragment, wired through
        // setTrackedClickListener with trackingViewModel.
        binding.leftTicket.setTrackedClickListener(
            SelectFirstOption(this), trackingViewModel)
        binding.centerTicket.setTrackedClickListener(
            SelectSecondOption(this), trackingViewModel)
        binding.rightTicket.setTrackedClickListener(
            SelectThirdOption(this), trackingViewModel)

        // The choose-number link opens the lot-count dialog through the same tracked wiring.
        binding.linkChooseNumber.setTrackedClickListener(
            ShowLotCountDialog(this), trackingViewModel)

        // Single entry point for draw-state changes: every state action picks the tile layout for
        // drawInfoContentContainer, and only an Empty action navigates away instead.
        homeViewModel.drawLiteStateInput.observe(
            viewLifecycleOwner,
            Observer { action ->

                if (context != null) {
                    when (action) {
                        is HomeAction.SetHomeDrawState -> {
                            // Deadline and expiry markers share the draw-info tile; each other
                            // marker has its own layout, and several of these layouts are reused
                            // by range states below.
                            when (action.state) {
                                is TimedMarker.DeadlineMarker -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_draw_info
                                    )
                                }
                                is TimedMarker.ExpiryMarker -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_draw_info
                                    )
                                }
                                is TimedMarker.StartMarker -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_after_draw
                                    )
                                }
                                is TimedMarker.ReminderMarker -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_dutch_winnings
                                    )
                                }
                                is TimedMarker.EndMarker -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_dutch_jackpot
                                    )
                                }
                                is TimedMarker.CheckpointMarker -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_jackpot
                                    )
                                }
                            }
                            // The Toast appears only when the network check passes and the action
                            // is flagged as an automatic refresh; a reload without network stays
                            // silent.
                            val enabled = NetworkUtil.isEnabled(context)

                            if (enabled && action.autoRefresh) {
                                Toast.makeText(context,
                                    R.string.content_description_page_reloaded,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        is HomeAction.SetHomeDrawLiteState -> {
                            // Stored first so that the FullRange case below reads endTime from
                            // this same state.
                            drawState = action.state
                            // Open-end shows the before-draw tile, start-only the delayed tile and
                            // full the during-draw tile; end-only and the remaining ranges reuse
                            // the after-draw, winnings and jackpot tiles.
                            when (action.state) {
                                is TimedRange.OpenEndRange -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_before_draw
                                    )
                                }
                                is TimedRange.StartOnlyRange -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_draw_delayed
                                    )
                                }
                                is TimedRange.FullRange -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_during_draw
                                    )
                                    val endTime = drawState.endTime
                                    // Without an end time there is no countdown, but the
                                    // during-draw tile is still shown.
                                    if (endTime != null) {
                                        // Day of year and year are compared separately. Example:
                                        // an end on day 120 of this year gets a countdown only
                                        // while now is also day 120 of this year, and the same day
                                        // number in another year fails the year test.
                                        val now = OffsetDateTime.now()
                                        // Count down to the end of the draw only when it ends today
                                        if (now.dayOfYear == endTime.dayOfYear && now.year == endTime.year) {
                                            val endEpochSecond = endTime.toEpochSecond()
                                            // Ticks once per second, starting one second after
                                            // subscribing. EpochSecondsMapper maps each tick using
                                            // the end's epoch second, and the stream completes at
                                            // the first value NonNegativeLongCheck rejects.
                                            val countdown = ObservableTakeWhile(
                                                ObservableMap(
                                                    Observable.interval(1, TimeUnit.SECONDS),
                                                    EpochSecondsMapper(endEpochSecond)
                                                ),
                                                NonNegativeLongCheck
                                            ).ioToMain()
                                            // Also kept in the view model's subscription set; a
                                            // new full-range action replaces the earlier
                                            // countdown, which ends with the view.
                                            val subscription = countdown.subscribeBy(
                                                onError = CountdownErrorLogger,
                                                onComplete = HomeRefreshAction(homeViewModel)
                                            )
                                            // The old countdown is disposed before the new one is
                                            // stored, so this field holds at most one countdown.
                                            countdownDisposable?.dispose()
                                            countdownDisposable = subscription
                                            DisposableHelper.addTo(
                                                homeViewModel.subscriptionSet,
                                                subscription
                                            )
                                        }
                                    }
                                }
                                is TimedRange.EndOnlyRange -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_after_draw
                                    )
                                }
                                is TimedRange.PointRangeA -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_dutch_winnings
                                    )
                                }
                                is TimedRange.PointRangeB -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_dutch_jackpot
                                    )
                                }
                                is TimedRange.OpenStartRange -> {
                                    inflateDrawInfo(
                                        this,
                                        R.layout.include_tile_home_jackpot
                                    )
                                }
                            }
                            // Same network and autoRefresh rule as for marker states.
                            val enabled = NetworkUtil.isEnabled(context)

                            if (enabled && action.autoRefresh) {
                                Toast.makeText(context,
                                    R.string.content_description_page_reloaded,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        is HomeAction.Empty -> {
                            // Records a click on the check-your-tickets button text with
                            // ViewInfo(1, ...), then starts HomeActivity from IntentFactory with
                            // the flag set to true; without a context nothing happens.
                            context?.let {
                                homeViewModel.trackButtonClick(
                                    TrackingEvent.ViewInfo(
                                        1,
                                        it.getString(
                                            R.string.button_text_check_your_tickets)))
                                val intent =
                                    HomeActivity.IntentFactory.createIntent(
                                        it,
                                        true)
                                startActivity(intent)
                            }
                        }
                    }
                }
            })

        // Observed with the view as owner; each true value starts the rationale screen.
        notificationMigrationViewModel.showScreen.observe(viewLifecycleOwner, Observer { showScreen ->
            if (showScreen) {
                startActivity(Intent(context, NotificationMigrationRationaleActivity::class.java))
            }
        })
    }

}
