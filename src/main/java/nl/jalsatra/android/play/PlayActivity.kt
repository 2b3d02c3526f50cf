/*
 * Runs the play screen, where the user builds lottery tickets, chooses how many draws to join and
 * goes to checkout. onCreate reads deep-link query parameters and intent extras into ticketCount,
 * weekCount and voucherCode. It then fills the ticket list, either through applyAction or
 * addDefaultTickets, and wires observers that copy state between playViewModel, drawViewModel,
 * ticketViewModel and the actions view models. A checkout event leads to login, to age
 * verification, or to an overview fragment on the "overview" back stack entry. The back button
 * pops that entry before it leaves the activity, and an empty back stack re-tracks the participate
 * screen.
 */
package nl.jalsatra.android.play

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ActionsAdapter
import app.alert.AlertScreen
import app.api.RequestHelper
import app.callbacks.TutorialOverlay
import ui.ChoiceAdapter
import app.extensions.setTrackedClickListener
import app.extensions.styleSnackbarText
import app.play.ActionViewModel
import app.play.ClearFlagOnError
import app.play.DrawSelectListener
import app.play.LoginResultCallback
import app.play.BasePlayActivity
import app.play.PlayTicketAdapter
import app.play.PlayerAccountUpdateHandler
import app.play.order.PlayOrderFragment
import app.play.order.PlayTicketsFragment
import app.results.RetailCodeResultCallback
import rx.addDisposable
import app.tracking.AnalyticsTracker
import app.ui.ScrollRunnable
import app.repository.SubscriptionRepository
import com.google.android.material.snackbar.Snackbar
import config.model.DrawOption
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.LoginType
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity

/**
 * Listens to back stack changes so that analytics can record the participate screen whenever the
 * last overview fragment is popped.
 */
class PlayActivity : BasePlayActivity(), FragmentManager.OnBackStackChangedListener {

    companion object IntentFactory {
        /**
         * Query parameter names tried as voucher codes. Every key is checked and each match
         * overwrites the last one, so the last key present wins: a URI with both code=A and
         * promo=B yields B.
         */
        @JvmField val VOUCHER_KEYS = listOf("voucher", "code", "vouchercode", "korting", "kortingscode", "promo")

        fun createIntent(context: Context): Intent {
            return Intent(context, PlayActivity::class.java)
        }
    }

    /**
     * Number of tickets requested from the "loten" parameter, or later from the
     * "number_of_tickets" extra. Zero or less means the game configuration's default is used.
     */
    private var ticketCount = 0
    /**
     * Number of draws requested from "trekkingen" or "number_of_weeks". It decides which draw
     * option the drawSelection observer picks.
     */
    private var weekCount = 0
    private var voucherCode: String? = null
    private var playType = LotType.Other
    /**
     * Set to true when checkout has to launch the login screen first.
     */
    private var loginRequested: Boolean = false
    private var retailCodeTutorial: TutorialOverlay? = null

    override val layoutId = R.layout.activity_play

    /**
     * Lazily created, so the screen is set only once, on first access in onCreate.
     */
    private val emergencyViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[EmergencyMessageViewModel::class.java]
            .apply {
                setScreen(AlertScreen.Buy)
            }
    }

    private val actionsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[ActionsViewModel::class.java]
    }

    private val contentViewModel by lazy {
        ViewModelProvider(this)[ActionViewModel::class.java]
    }

    /**
     * Both launchers are registered as property initialisers because AndroidX requires
     * registerForActivityResult before the activity reaches the started state.
     */
    private val loginLauncher = registerForActivityResult(StartActivityForResult(), LoginResultCallback(this))
    private val retailCodeLauncher = registerForActivityResult(StartActivityForResult(), RetailCodeResultCallback(this, 6))

    /**
     * Subscription mode builds a subscription order for PlayTicketsFragment. Otherwise a
     * PlayOrderFragment gets the product order and a copy of the selected draws. Both are added
     * under "overview" so that back pops them. If draws is null, the safe call skips everything
     * and nothing is shown.
     */
    private fun showOverview() {
        val transactionId = playViewModel.sessionId
        val actionContent = contentViewModel.contentSubject.value
        if (drawViewModel.isSubscriptionSelected.value == true) {
            val order = SubscriptionRepository.createOrder(
                playViewModel.buildOrderTickets(),
                drawViewModel.dayFilter.value
            )
            val fragment = PlayTicketsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("order", order)
                    putString("transaction_id", transactionId)
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_holder,
                    fragment
                )
                .addToBackStack("overview")
                .commit()
        } else {
            drawViewModel.draws.value?.apply {
                if (isEmpty()) {
                    Snackbar.make(
                        binding.drawLayout,
                        R.string.error_no_draw_selected,
                        Snackbar.LENGTH_LONG
                    )
                        .also { snackbar -> styleSnackbarText(snackbar) }
                        .show()
                    // Returns from showOverview itself, because apply is inline, so an empty draw
                    // selection only shows the snackbar.
                    return
                }
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_holder,
                        PlayOrderFragment.newInstance(
                            playViewModel.createProductOrder(voucherCode, actionContent?.name),
                            ArrayList(this),
                            actionContent,
                            transactionId,
                            playViewModel.drawDate.value
                        )
                    )
                    .addToBackStack("overview")
                    .commit()
            }
        }
    }

    /**
     * Shown only when the retail code feature exists and is not disabled, and the tutorial
     * preference still allows it. The overlay is kept so that a tap on the retail code button can
     * dismiss it.
     */
    fun showRetailCodeTutorial() {
        val retailCodeFeature = playViewModel.retailCodeFeature.value
        if (retailCodeFeature?.disabled == false && playViewModel.tutorialPreferences.shouldShow("generate_retail_code")) {
            retailCodeTutorial = TutorialOverlay(
                binding.btnCheckOutRetailCode,
                R.layout.overlay_tutorial_generate_retail_code,
                R.id.spotlight_placeholder,
                R.id.spotlight_close
            )
            // Showing a DialogFragment after state is saved would throw. In that case it is also
            // not marked as shown, so it can appear on a later call.
            if (!supportFragmentManager.isStateSaved) {
                retailCodeTutorial?.show(supportFragmentManager, "overlay")
                playViewModel.tutorialPreferences.markShown("generate_retail_code")
            }
        }
    }

    /**
     * Also called from onResume, so coming back to an activity with no fragments on top records
     * the screen again.
     */
    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            playViewModel.trackScreen(AnalyticsTracker.Screen.ParticipateScreen)
        }
    }

    /**
     * Pops an overview fragment first, so back returns to ticket editing before it closes the
     * activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.maintenanceInclude.contentContainer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Values that are missing or not numbers become 0, which later counts as "not given".
        intent.data?.let { uri ->
            ticketCount = uri.getQueryParameter("loten")?.toIntOrNull() ?: 0
            weekCount = uri.getQueryParameter("trekkingen")?.toIntOrNull() ?: 0
            VOUCHER_KEYS.forEach { key ->
                uri.getQueryParameter(key)?.let { voucherCode = it }
            }
        }
        // The extra is used only when the deep link gave no positive draw count.
        if (weekCount <= 0) {
            weekCount = intent.getIntExtra("number_of_weeks", 0)
        }
        playType = RequestHelper.parseType(intent.getStringExtra("key_type") ?: "Other")
        binding.run {
            lifecycleOwner = this@PlayActivity
            // Draws start loading at once, while the binding gets the view model.
            playSettings = this@PlayActivity.drawViewModel.apply { loadDraws(0) }
            numbersViewModel = ticketViewModel
        }
        // This first access of the lazy view model also sets its screen to Buy.
        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(this) {
            emergencyViewModel.showMessages(it, this)
        }

        binding.actionsViewModel = actionsViewModel
        lifecycle.addObserver(actionsViewModel)
        actionsViewModel.run {
            ActionsAdapter(this@PlayActivity, this).also { adapter ->
                binding.actionsContainer.actionsList.apply {
                    layoutManager = LinearLayoutManager(binding.root.context)
                    this.adapter = adapter
                }
                actions.observe(this@PlayActivity, adapter::submitList)
            }
            // Choosing an action records an analytics event and then rebuilds the tickets through
            // applyAction.
            selectedAction.observe(this@PlayActivity) { content ->
                trackEvent("actie", content.title)
                applyAction(content)
            }
        }
        binding.actionsModel = contentViewModel
        contentViewModel.apply {
            trackingEvent.observe(this@PlayActivity) { (category, action) ->
                actionsViewModel.trackEvent(category, action)
            }
            // The content loading state is mirrored into rolloverShown on the draw view model.
            loading.observe(this@PlayActivity) { rolloverShown ->
                drawViewModel.rolloverShown.value = rolloverShown
            }
        }

        // From API 33 on, the typed overload is used. Older versions use the untyped call with a
        // safe cast, so a value of another type gives null.
        val intentActionContent = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("key_action", ActionContent::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("key_action") as? ActionContent
        }
        // Action content from the intent takes priority. applyAction itself falls back to default
        // tickets when that content has no ticket restriction.
        intentActionContent?.also { content ->
            applyAction(content)
        } ?: run {
            addDefaultTickets()
        }
        // A non-empty voucher from the deep link wins over the "voucher" extra.
        voucherCode = voucherCode?.takeIf { it.isNotEmpty() } ?: intent.getStringExtra("voucher")

        playViewModel.apply {
            val firstTicketValues = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("first_ticket_values", SelectedNumberRow::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("first_ticket_values") as? SelectedNumberRow
            }
            // Preset numbers replace the row of the first ticket in the list.
            if (firstTicketValues != null) {
                tickets.value?.let { list -> list[0].selectedRow.value = firstTicketValues }
            }
            binding.playViewModel = this
        }

        val ticketAdapter = PlayTicketAdapter(this)
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            itemAnimator = null
            adapter = ticketAdapter
            setHasFixedSize(false)
        }
        // A new ArrayList is passed because ListAdapter ignores submitList when given the same
        // list instance. The tickets list is changed in place elsewhere, for example in
        // applyAction.
        playViewModel.tickets.observe(this) { list ->
            ticketAdapter.submitList(ArrayList(list))
            // Only tickets that are not being edited count as draw items.
            ticketViewModel.drawItems.value = list.filter { it.isEditing.value == false }
        }
        playViewModel.run {
            drawCount.observe(this@PlayActivity) { number ->
                ticketViewModel.selectedCount.value = number
            }
        }
        drawViewModel.apply {
            isSubscriptionSelected.observe(this@PlayActivity) { selected ->
                ticketViewModel.isSubmitting.value = selected
            }
            dayFilter.observe(this@PlayActivity) { subscriptionDay ->
                ticketViewModel.selectedOption.value = subscriptionDay
            }
        }

        // Records the click, then fetches the player account. Success goes to
        // PlayerAccountUpdateHandler and errors go to ClearFlagOnError, and the subscription is
        // added to disposables.
        setTrackedClickListener(binding.buttonContainer, {
            playViewModel.run {
                trackButtonClick(AnalyticsTracker.ViewInfo(1, getString(R.string.play_check_participation)))
                addDisposable(
                    disposables,
                    sessionManager.fetchPlayerAccount().subscribeBy(
                        onError = ClearFlagOnError(this),
                        onSuccess = PlayerAccountUpdateHandler(this)
                    )
                )
            }
        }, trackingViewModel)

        // A logged-out user is sent to login with a header naming the game. A logged-in user gets
        // the overview for false and age verification for true. A null value while logged in
        // matches no branch.
        playViewModel.checkoutEvent.observe(this) {
            when {
                !playViewModel.sessionManager.isLoggedIn() -> {
                    loginRequested = true
                    loginLauncher.launch(
                        FragmentWrapperActivity.IntentFactory.createIntent(
                            this,
                            LoginType.NORMAL,
                            message = getString(R.string.login_header_text, playViewModel.gameName)
                        )
                    )
                }
                playViewModel.sessionManager.isLoggedIn() && it == false -> {
                    showOverview()
                }
                playViewModel.sessionManager.isLoggedIn() && it == true -> {
                    startActivity(VerifyAgeActivity.createIntent(this, true))
                }
            }
        }
        // Checked in order: the fixed option when weekCount equals fixedDraws, fixed draws are not
        // blocked and enough draws exist; then multiple draws; then a single draw; otherwise the
        // preselected option.
        drawViewModel.drawSelection.observe(this) { (combinedList, isAutomatic) ->
            when {
                (weekCount == drawViewModel.fixedDraws && !drawViewModel.fixedDrawsBlocked && (combinedList?.size
                    ?: 0) >= drawViewModel.fixedDraws) -> {
                    drawViewModel.selectFixedOption()
                    drawViewModel.setDrawCount(null)
                }
                else -> {
                    val preferredDrawOption  = drawViewModel.drawOption
                    val multipleDrawsBlocked = drawViewModel.multipleDrawsBlocked
                    when {
                        (weekCount > 1 && !multipleDrawsBlocked) -> {
                            if (preferredDrawOption.value != DrawOption.Multiple) {
                                preferredDrawOption.value = DrawOption.Multiple
                            }
                            // Two is subtracted from the draw count, so weekCount 5 gives
                            // setDrawCount(3).
                            val amount = weekCount.minus(2)
                            drawViewModel.setDrawCount(amount)
                        }
                        ((combinedList != null && combinedList.size == 1 || multipleDrawsBlocked) && drawViewModel.subscriptionDrawsBlocked) || weekCount == 1 -> {
                            drawViewModel.selectOnceOption()
                            drawViewModel.setDrawCount(null)
                        }
                        else -> {
                            val selectedCombinedListSize = combinedList?.size ?: 0
                            val fixedSelectionFor9Available = drawViewModel.fixedDraws
                            val preselectedOptionProvider = drawViewModel.preselectedOptionProvider

                            // A Fixed preference cannot be honoured when fewer draws than
                            // fixedDraws are available, so the single-draw option is used.
                            if (selectedCombinedListSize < fixedSelectionFor9Available && preselectedOptionProvider.invoke() == DrawOption.Fixed) {
                                drawViewModel.selectOnceOption()
                            } else {
                                val provider = preselectedOptionProvider.invoke()
                                // A Subscription preference falls back to a single draw only when
                                // the selection was automatic. A manual selection keeps the
                                // provider's option.
                                val subscriptionSelected =
                                    (provider == DrawOption.Subscription) && isAutomatic
                                if (subscriptionSelected) {
                                    drawViewModel.selectOnceOption()
                                } else {
                                    preferredDrawOption.value = provider
                                }
                            }
                            drawViewModel.setDrawCount(null)
                        }
                    }
                }
            }
        }

        // Every value except -1, null included, is copied into drawCount, so -1 never overwrites
        // it.
        drawViewModel.selectedDrawIndex.observe(this) {
            if (it != -1 || it == null) {
                playViewModel.drawCount.value = it
            }
        }

        drawViewModel.multipleDrawSelection.observe(this) {
            val size = it.first
            val weeks = it.second
            if (size != -1 && weeks != null) {
                // Two is added to the size, so a size of 1 shows 3 draws in both the title and the
                // spinner text.
                val correctedNumber = ((size + 1) + 1)
                binding.optionTwoTitle.text = drawViewModel.getPlayedDrawsText(this, correctedNumber, true)
                binding.singleTicketsMultipleTimesDrawSpnr.text = getString(R.string.play_number_of_draws, correctedNumber)
            }
        }

        // CHANGING transitions animate size changes inside the second row when its children
        // resize.
        binding.secondRowLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Removed again in onDestroy.
        supportFragmentManager.addOnBackStackChangedListener(this)

        setTrackedClickListener(binding.btnCheckOutRetailCode, {
            // Any open tutorial is dismissed and forgotten, so later taps do not dismiss it again.
            retailCodeTutorial?.apply {
                setOverlayState(4)
                dismiss()
                retailCodeTutorial = null
            }
            val context = binding.btnCheckOutRetailCode.context
            val actionContent = contentViewModel.contentSubject.value
            // The order is built like the non-subscription overview order, with the voucher and
            // the action name.
            val order = playViewModel.createProductOrder(
                voucherCode,
                actionContent?.name
            )
            retailCodeLauncher.launch(
                Intent(
                    context,
                    PlayRetailCodeDetailActivity::class.java
                )
                    .apply {
                        putExtra("order", order)
                    })
        }, trackingViewModel)

        setTrackedClickListener(binding.singleTicketsMultipleTimesDrawSpnr, {
            // When the single or fixed option is active, a click on option two is simulated first
            // so that the draw count applies to multiple draws.
            if (drawViewModel.isOnceSelected.value ==  true || drawViewModel.isFixedSelected.value == true) {
                binding.optionTwoLayout.callOnClick()
            }
            drawViewModel.draws.value?.apply {
                val items = arrayListOf<String>()
                // With n available draws, the list offers n−1 entries labelled 2 to n. For
                // example, 4 draws give "2", "3" and "4".
                forEachIndexed { index, _ ->
                    // the first draw gets no entry
                    if (index == 0) return@forEachIndexed
                    items.add(getString(R.string.play_number_of_draws, index + 1))
                }
                val builder = AlertDialog.Builder(this@PlayActivity, R.style.NLOAppTheme_Dialog)
                val adapter = ChoiceAdapter(
                    builder.context,
                    items,
                    drawViewModel.multipleDrawSelectorIndex.value ?: -1)
                val listener = DrawSelectListener(this@PlayActivity, 0)
                val alert = builder.let {
                    it.setAdapter(adapter, listener)
                    it.create()
                }
                alert.apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                }.show()
            }
        }, trackingViewModel)
        binding.scrollView.post(ScrollRunnable(this, 9))
        binding.scrollView.setOnScrollChangeListener(LoginResultCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the destroyed activity is no longer called
        // on back stack changes.
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-runs the empty back stack check so the participate screen is tracked on every return.
        onBackStackChanged()
    }

    /**
     * Drops the last ticket that is being edited and scrolls to the top. Active content is
     * published and loading is turned on. With a restriction, the list is trimmed or grown to the
     * allowed count, free tickets are marked, one more ticket is appended and bonus mode is
     * cleared. Without a restriction, default tickets are added.
     */
    private fun applyAction(content: ActionContent) {
        playViewModel.tickets.value?.findLast { it.isEditing.value == true }?.also { ticket ->
            playViewModel.tickets.value?.remove(ticket)
        }
        //scroll up
        binding.scrollView.scrollTo(0, 0)
        //set action
        contentViewModel.apply {
            if (content.isActive) {
                contentSubject.onNext(content)
                loading.value = true
            }
        }

        //check avalability of ticket restriction on the actionContent
        content.ticketRestriction()?.also { restriction ->
            playViewModel.run {
                this.restriction.value = restriction
                // Both restriction counts must be set. A null throws NullPointerException here.
                val ticketsCount = restriction.numberOfTickets!!
                val restrictionCount = restriction.numberOfFreeTickets!!

                val tickets = tickets.value
                //check if there aren't more tickets on display than allowed by the restriction, if so : remove all unnecessary tickets
                val currentTicketCount = tickets?.size ?: 0
                // repeat with a negative count does nothing, so only one of the two loops acts.
                // For example, 5 tickets with 3 allowed removes 2, while 2 tickets with 3 allowed
                // adds 1. The count is taken after the edited ticket was removed.
                repeat(currentTicketCount - ticketsCount) {
                    tickets?.lastOrNull()?.also {
                        tickets.remove(it)
                    }
                }
                //add tickets until the restriction amount is reached
                repeat(ticketsCount - currentTicketCount) {
                    // Every call while filling passes true as its second argument. Only the final
                    // appended ticket gets false.
                    addTicketAndRefresh(false, true)
                }
                //mark a restrictionCount amount of tickets as gratis
                repeat(restrictionCount) {
                    // Each pass marks the last ticket not yet marked and not being edited, so free
                    // tickets are counted from the end. For example, 3 tickets with 1 free marks
                    // the third.
                    tickets?.lastOrNull { it.isLoading.value == false && it.isEditing.value == false }?.isLoading?.value =
                        true
                }
                //add one more ticket at the end
                addTicketAndRefresh(false, false)
                //lastly, disable bonus mode on all tickets
                tickets?.forEach {
                    it.isBonusMode.value = false
                }
                //reassigning the list notifies the observers
                this.tickets.value = tickets
            }
        } ?: run {
            addDefaultTickets()
        }
    }

    /**
     * The count comes from ticketCount, then the "number_of_tickets" extra, then the game default,
     * plus one more ticket. Tickets passed in "key_tickets" take priority: each adds a ticket
     * whose row at index+1 gets its sorted numbers, and a final ticket is then added with false.
     */
    private fun addDefaultTickets() {
        if (ticketCount <= 0) {
            ticketCount = intent.getIntExtra("number_of_tickets", 0)
        }
        val ticketAmount = (ticketCount.takeIf { it > 0 }
            ?: playViewModel.configuration.value!!.game.defaultTicketAmount) + 1
        val tickets = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("key_tickets", Ticket::class.java)
        } else {
            intent.getParcelableArrayListExtra<Ticket>("key_tickets")
        }
        if (!tickets.isNullOrEmpty()) {
            tickets.forEachIndexed { index, ticket ->
                playViewModel.addTicketAndRefresh(false, true)
                playViewModel.updateTicketRow(
                    index + 1,
                    SelectedNumberRow(
                        ticket.numbers.sorted().toMutableList(),
                        ticket.bonusNumbers.sorted().toMutableList()
                    ),
                    false
                )
            }
            playViewModel.addTicketAndRefresh(false, false)
        } else {
            repeat(ticketAmount) { index ->
                playViewModel.addTicketAndRefresh(false, index != (ticketAmount - 1))
            }
        }
    }
}
