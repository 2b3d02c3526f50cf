/*
 * Shows the result of one checked lottery order: a row of eleven digit views rolls up to the prize
 * amount, then the prize result slides into place and the footer actions appear. The order
 * overview arrives as an intent extra, and the activity hands it to the ticket view model, the
 * footer view model and the tracker. When the view model emits an amount, the activity builds a
 * queue of per-frame offsets for the PrizeDigitAnimator; the digit views call back into execute to
 * step it, and its reset event drives the closing layout transitions. Footer and view-model events
 * route to the overview, play, scan or poule-game screens. The order's product ids are also
 * recorded per draw in a JSON table in shared preferences.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import app.drawresults.ConstraintLayoutRunnable
import app.drawresults.ConstraintLayoutTask
import app.glide.BaseBindingActivity
import app.databinding.ActivityTicketDetailBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import poule.result.PouleGameDetailsDialog
import lanremex.PrizeDigitAnimator
import app.drawresults.CheckedDrawResult
import app.drawresults.CheckedDrawResultsTable
import app.tracking.AnalyticsTracker as TrackingEvent
import ui.Callback

class TicketDetailActivity : BaseBindingActivity<ActivityTicketDetailBinding>(), Callback {

    /**
     * Built on first access with the app's factory; ViewModelProvider scopes it to this activity,
     * so the same instance is returned across configuration changes.
     */
    private val ticketViewModelLazy = lazy {
        val appViewModelFactory = appComponent.viewModelFactory()
        ViewModelProvider(this, appViewModelFactory).get(TicketDetailViewModel::class.java)
    }

    /**
     * Only touched when a review-prompt observer is attached or, in modal mode, when a ticket
     * check is registered.
     */
    private val reviewViewModelLazy = lazy {
        val appViewModelFactory = appComponent.viewModelFactory()
        ViewModelProvider(this, appViewModelFactory).get(ReviewViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_ticket_detail

    val ticketDetailViewModel: TicketDetailViewModel
        get() = ticketViewModelLazy.value

    /**
     * Called by every digit view through the listener registered in onCreate; before the animator
     * is bound to the layout the safe call makes this a no-op.
     */
    override fun execute() {
        binding.ticketResultViewModel?.advanceAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to true, so callers that omit the extra get the overview screen opened on
        // close.
        val handleResult = intent.getBooleanExtra("key_handle_result", true)

        setSupportActionBar(binding.toolbarLayout.includedBinding)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ConstraintSet().clone(binding.footerContainer)

        // The typed getParcelableExtra overload is used on API 33 and later, the cast form below
        // that; the !! makes the order overview extra mandatory, and launching without it throws
        // here.
        val orderOverview =
            (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
            else intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview)!!
        val isModal = intent.getBooleanExtra("key_is_modal", false)

        val drawDateRange =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("key_draw_date_range", DrawDateRange::class.java)
            else intent.getParcelableExtra<Parcelable>("key_draw_date_range") as? DrawDateRange
        // Absent when the launcher was given a null or empty list, in which case this is null.
        val checkResults = intent.getStringArrayListExtra("key_check_results")

        binding.setDisclaimerViewModel(
            TicketResultDisclaimerViewModel(
                ticketDetailViewModel.disclaimerRepository.getTicketDisclaimer(),
                false,
                isModal,
                ticketDetailViewModel.analyticsService
            )
        )

        binding.toolbarLayout.includedBinding.setNavigationOnClickListener { onBackPressed() }

        val digitViews = arrayOf(
            binding.prizeDigits.digit1,
            binding.prizeDigits.digit2,
            binding.prizeDigits.digit3,
            binding.prizeDigits.digit4,
            binding.prizeDigits.digit5,
            binding.prizeDigits.digit6,
            binding.prizeDigits.digit7,
            binding.prizeDigits.digit8,
            binding.prizeDigits.digit9,
            binding.prizeDigits.digit10,
            binding.prizeDigits.digit11
        )

        // Registers the activity as Callback so each digit view can ask for the next animation
        // step via execute.
        digitViews.forEach { it.listeners.add(this) }

        val prizeDigitAnimator = PrizeDigitAnimator(this, digitViews)

        val footerViewModel =
            TicketDetailFooterViewModel(
                ticketDetailViewModel.isFeatureEnabled,
                orderOverview,
                ticketDetailViewModel.analyticsService,
            )

        with(prizeDigitAnimator) {

            // Fires when the animator resets at the end of a run; modal screens show the error
            // footer state, others show loading only for a scanned order that has tickets, and
            // empty otherwise.
            resetEvent.observe(this@TicketDetailActivity) {
                if(isModal) {
                    footerViewModel.isEmpty.value = false
                    footerViewModel.isLoading.value = false
                    footerViewModel.isError.value = true
                } else {
                    val isRegistered = footerViewModel.isScanned && (footerViewModel.order?.tickets?.isNotEmpty() == true)
                    footerViewModel.isLoading.value = isRegistered
                    footerViewModel.isEmpty.value = !isRegistered
                    footerViewModel.isError.value = false
                }

                footerViewModel.isVisible.value = false

                binding.K0()

                with (ConstraintSet()) {
                    clone(binding.prizeContainer)

                    // ConstraintSet side 4 is BOTTOM and 3 is TOP, so the prize result is
                    // re-anchored with its bottom against the top of the checker container.
                    setAlpha(binding.prizeResult.id , 1.0F)
                    clear(binding.prizeResult.id, 4)
                    connect(binding.prizeResult.id, 4, binding.prizeCheckerContainer.id, 3)

                    val transition = ChangeBounds()
                    transition.setInterpolator(OvershootInterpolator())
                    transition.setDuration(450L)
                    // Posted after 400 ms with a 450 ms overshoot bounds change, so the prize
                    // result starts moving 150 ms before the footer transition posted below.
                    binding.prizeContainer.postDelayed(ConstraintLayoutRunnable(binding.prizeContainer, transition, this), 400L)
                }

                // Slide the skip button out and show the footer actions.
                with (ConstraintSet()) {
                    clone(binding.footerContainer)

                    setAlpha(binding.btnSkip.id ,0.0F)
                    // Top of the skip button to the bottom of the parent (id 0), which pushes it
                    // below the visible footer while its alpha drops to zero.
                    connect(binding.btnSkip.id, 3 , 0, 4)
                    setAlpha(binding.disclaimerContainer.id, 1.0F)
                    connect(binding.disclaimerContainer.id, 3 , 0, 3)
                    setAlpha(binding.btnToReplayContainer.id, 1.0F)
                    setAlpha(binding.btnToOverview.id, 1.0F)
                    setAlpha(binding.btnScanContainer.id, 1.0F)

                    val transition = ChangeBounds()
                    transition.setInterpolator(DecelerateInterpolator())
                    transition.setDuration(450L)
                    binding.footerContainer.postDelayed(ConstraintLayoutTask(binding.footerContainer, transition, this), 550L)
                }
            }

            resultDetailText.observe(this@TicketDetailActivity) {
                // Reads the result text aloud for accessibility users whenever it changes.
                binding.prizeCheckerContainer.announceForAccessibility(it)
            }

            reviewViewModelLazy.value.showReviewPrompt.observe(this@TicketDetailActivity) {
                if(it)
                    reviewViewModelLazy.value.launchReviewFlow(this@TicketDetailActivity)
            }

            footerViewModel.orderEvents.observe(this@TicketDetailActivity) {
                if (handleResult) {
                    // Finishes even when handleResult is false; only the hand-off to the overview
                    // is skipped.
                    TicketsResultOverviewActivity.start(this@TicketDetailActivity, it, drawDateRange, checkResults, isModal)
                }
                finish()
            }

            // Skip the animation and show the final digits right away.
            footerViewModel.copyEvents.observe(this@TicketDetailActivity) {
                // Dropping the queued frames stops the roll so each view can jump straight to its
                // final digit.
                pendingFrames.clear()
                for (index in views.indices) {
                    val digitView = views[index]
                    // Reads one character of the formatted prize per view, so the formatted string
                    // needs at least as many characters as there are views.
                    val digit = Character.getNumericValue(formatDigits(prizeAmount)[index])
                    digitView.animating = false
                    digitView.fadingZero = false
                    // Builds "0,1,2,3,4,5,6,7,d" and reverses it; for d = 5 this gives
                    // "5,7,6,5,4,3,2,1,0", with the final digit at the start of the strip.
                    val bitmapText = ((0 until 8).joinToString(",") { (it % 10).toString() } + ",$digit").reversed()
                    digitView.digitBitmap = digitView.renderText(bitmapText)
                    digitView.offsetY = 0f
                    digitView.invalidate()
                }
                // Points at the last view so the following advanceAnimation call continues from
                // the end of the sequence.
                digitIndex = views.size - 1
                advanceAnimation()
            }

            binding.setTicketResultViewModel(this)
            binding.setFooterViewModel(footerViewModel)
        }

        with(ticketDetailViewModel) {

            // Set before the close and message observers are registered, since both read
            // orderState and do nothing while it is null.
            orderState.value = orderOverview

            val drawId = orderOverview.draw.drawId
            val productOrderIds = orderOverview.productOrderIds
            val localStorage = resultCacheRepository.store
            // Remember which product orders of this draw have been checked.
            if (drawId != null) {
                val preferences = localStorage.preferences
                val storedTable = preferences.getString("checked_draw_results_table", null)
                val adapter = localStorage.checkedDrawResultsAdapter
                val table = (if (storedTable != null) {
                    try {
                        adapter.fromJson(storedTable)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }) ?: CheckedDrawResultsTable(ArrayList())

                var checkedDraw = table.draws.firstOrNull { it.drawId == drawId }
                if (checkedDraw == null) {
                    checkedDraw = CheckedDrawResult(drawId, ArrayList())
                    table.draws.add(checkedDraw)
                }

                val checkedIds = checkedDraw.checkedIds
                // Appends only ids not yet stored, once each; stored [a, b] plus incoming [b, c,
                // c] becomes [a, b, c].
                checkedIds.addAll(productOrderIds.distinct().filter { !checkedIds.contains(it) })

                val editor = preferences.edit()
                editor.putString("checked_draw_results_table", adapter.toJson(table))
                // apply writes asynchronously, so the next read in this process already sees the
                // new table while the disk write may still be pending.
                editor.apply()
            }

            binding.setTicketDetailViewModel(this)

            amount.observe(this@TicketDetailActivity) { amount ->
                val prizeAmount = amount / 100.0

                with (prizeDigitAnimator) {

                    // Resets every view to a plain "0" and clears any leftover frames so a new
                    // amount restarts the animation from scratch.
                    digitIndex = 0
                    pendingFrames.clear()
                    for (digitView in views) {
                        digitView.animating = false
                        digitView.fadingZero = false
                        digitView.digitBitmap = digitView.renderText("0")
                        digitView.offsetY = 0f
                        digitView.alpha = 1f
                        digitView.visibility = View.VISIBLE
                        digitView.invalidate()
                    }

                    // Groups are hidden and the animation flags raised before any frame runs, so
                    // the bound layout reflects the running state from the first frame.
                    millionsHidden.value = true
                    thousandsHidden.value = true
                    isAnimating.value = true
                    animationDone.value = false

                    this.prizeAmount = prizeAmount
                    this.extraText = null

                    for(index in views.indices) {

                        val digitView = views[index]
                        val digit = Character.getNumericValue(formatDigits(this.prizeAmount)[index])
                        val bitmapText = ((0 until 8).joinToString(",") { (it % 10).toString() } + ",$digit").reversed()

                        val digitBitmap = digitView.renderText(bitmapText)
                        digitView.digitBitmap = digitBitmap

                        // Shifts the strip up by its height minus one cell; a 900 px bitmap in a
                        // 100 px cell starts at -800.
                        digitView.offsetY = (-digitBitmap.height + digitView.cellHeight).toFloat()
                    }

                    val size = views.size
                    // For eleven views this is (8 + 11 - 1) × 14 = 252 frames, leaving room for
                    // each view's 112-frame run to start 14 frames after the previous one.
                    val itemCount = (8 + size - 1) * 14
                    val height = views.getOrNull(0)?.digitHeight ?: 0
                    // Fourteen frames move a view by one digit height, so each view's 112 frames
                    // add up to 8 digit heights.
                    val frameDy = height.toFloat() / 14
                    val offset = ((size - size) * 14)
                    // One row per animation frame, one column per digit view.
                    var matrix = Array(itemCount) { FloatArray(size) }

                    for (i in 0 until size) {
                        val start = i * 14
                        // Column i is filled on rows i × 14 to i × 14 + 111; for the last of
                        // eleven views that ends on row 251, the final row.
                        for (j in start until start + 112) {
                            matrix[j][i] = frameDy
                        }
                    }

                    // Reversing the rows makes the last view's run start on frame 0 and the first
                    // view's run start on frame 140, so the roll goes from right to left.
                    matrix = matrix.reversed().toTypedArray()

                    if (offset != 0) {
                        matrix = matrix.toMutableList().apply { removeAt(offset) }.toTypedArray()
                    }

                    matrix.forEach { pendingFrames.offer(it) }
                    // Applies the first queued frame; later frames are driven by the digit views
                    // calling execute.
                    applyNextFrame()
                }
            }

            closeEvents.observe(this@TicketDetailActivity) {
                ticketDetailViewModel.orderState.value?.let { orderOverview ->
                    if (handleResult) {
                        // Uses the order currently held in orderState, which can be a newer value
                        // than the one read from the intent.
                        TicketsResultOverviewActivity.start(this@TicketDetailActivity, orderOverview, drawDateRange, checkResults, isModal)
                    }
                    finish()
                }
            }

            showPouleGameDetails.observe(this@TicketDetailActivity) {
                if (it) {
                    // Falls back to an empty wager id when the order has no poule-game
                    // information.
                    val wagerId = orderOverview.pouleGameTicketInformation?.wagerId ?: ""
                    PouleGameDetailsDialog(wagerId).show(supportFragmentManager, "poulespelDetails")
                }
            }

            footerViewModel.messageEvents.observe(this@TicketDetailActivity) {
                ticketDetailViewModel.orderState.value?.let { orderOverview ->
                    val playIntent = Intent(this@TicketDetailActivity, PlayActivity::class.java)
                    // Hands the order's tickets to the play screen so they can be played again;
                    // this activity stays open.
                    playIntent.putParcelableArrayListExtra("key_tickets", ArrayList(orderOverview.tickets.map { it.ticket }))
                    startActivity(playIntent)
                }
            }

            footerViewModel.shareEvents.observe(this@TicketDetailActivity) {
                // Opens the scanner for another ticket and closes this result.
                startActivity(ScanTicketActivity.newIntent(this@TicketDetailActivity))
                finish()
            }
        }

        // Only modal checks count toward the review prompt; when evaluation sets showReviewPrompt
        // to true, the observer above launches the review flow.
        if(isModal) {
            reviewViewModelLazy.value.registerTicketCheck()
            reviewViewModelLazy.value.evaluateReviewPrompt()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the extra again on every resume, so the screen is tracked each time the activity
        // returns to the foreground.
        val orderOverview =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
            else intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview

        orderOverview?.let {
            ticketDetailViewModel.trackScreen(
                TrackingEvent.Screen.TicketsViewScreen(
                    it.draw.drawDateTime!!.toZonedDateTime()
                )
            )
        }
    }

    companion object Launcher {
        const val DEFAULT_FLAGS = 0


        /**
         * Writes the extras onCreate reads; handleResult and isModal default to opening the
         * overview on close and to non-modal mode.
         */
        fun start(
            context: Context,
            orderOverview: ProductOrderOverview,
            drawDateRange: DrawDateRange?,
            checkResults: ArrayList<String>?,
            handleResult: Boolean = true,
            isModal: Boolean = false
        ) {

            Intent(context, TicketDetailActivity::class.java).apply {
                putExtra("product_order_overview", orderOverview)
                putExtra("key_handle_result", handleResult)
                putExtra("key_is_modal", isModal)

                drawDateRange?.let {
                    putExtra("key_draw_date_range", it)
                }

                // An empty list is left out just like null, so the receiving screen sees null in
                // both cases.
                if (!checkResults.isNullOrEmpty()) {
                    putExtra("key_check_results", checkResults)
                }

                // Starts with the given context as is, with no extra intent flags added.
                context.startActivity(this)
            }
        }
    }
}
