/*
 * Holds the state of the ticket result screen for one draw: loading state, the order overview, a
 * no-tickets flag and a formatted draw date. setDrawContext or loadDrawOverview fixes drawId and
 * starts a session load, after which a runnable continues the work. loadMyDrawResults fetches the
 * draw's orders. When the user is logged in and the draw has no result yet, it first asks for
 * participating subscriptions; otherwise it goes straight to publishOverview, which fills
 * overviewLiveData and noTicketsState and sets viewState to Content. drawId is lateinit, so any
 * path into loadMyDrawResults needs one of those two setters to have run first.
 */
package nl.jalsatra.android.tickets.overview

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import config.ConfigHolder
import app.config.AppConstants
import errors.typed.ErrorMapper
import app.extensions.combineLiveData
import app.extensions.ioToMainObservable
import app.extensions.ioToMainSingle
import app.format.FormatUtils as Formatter
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import app.listeners.ProductOverviewRunnable
import app.listeners.TicketOverviewRunnable
import app.ui.binding.SingleEventLiveData
import logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.OffsetDateTime
import app.repository.DrawRepository
import app.repository.DrawResultChecker
import app.repository.ProductOrderRepository
import app.repository.SubscriptionRepository
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.SessionService
import app.tracking.TokenService
import config.model.AppConfig
import app.ui.state.UiState
import app.viewmodel.ViewState
import io.reactivex.internal.operators.single.SingleDoFinally

@SuppressLint("CheckResult")
class TicketsResultOverviewViewModel(
    val analyticsService: AnalyticsTracker,
    tokenService: TokenService,
    endpointService: EndpointService,
    @JvmField val sessionService: SessionService,
    val config: ConfigHolder<AppConfig>,
    val drawRepository: DrawRepository,
    val resultCacheRepository: DrawResultChecker,
    val productOrderRepository: ProductOrderRepository,
    val subscriptionRepository: SubscriptionRepository,
    errorMapper: ErrorMapper
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config
) {
    /**
     * Stays Loading until publishOverview sets Content or a failed order load sets Error.
     */
    val viewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply {
        value = ViewState.Loading
    }
    val overviewLiveData = MutableLiveData<ProductOrderOverview>()
    val noTicketsState = MutableLiveData<Boolean>()
    val canReplayState = MutableLiveData(false)
    /**
     * Reading this before setDrawContext or loadDrawOverview has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawId: String
    /**
     * Copied into the published overview's scanResult. It also decides whether a login refresh
     * fetches orders again or reposts the current overview.
     */
    @JvmField var hasDrawResult: Boolean = false
    /** The draw picked in the carousel, loaded once the draws are fetched. */
    var latestDrawId: String? = null
    /**
     * When non-empty, publishOverview asks the result cache about any draw listed here.
     */
    var resultDrawIds: ArrayList<String>? = null

    /**
     * Emits pairs of the overview and the no-tickets flag. Both are reset to null at the start of
     * each load.
     */
    val combinedOverview = overviewLiveData.combineLiveData(
        noTicketsState, OverviewSessionPairFunction())

    val dateText = MutableLiveData<String>()
    @JvmField val drawLiveData = MutableLiveData<Draw>()

    /**
     * Seeded with the current login state, so the init observer reacts only to an actual change.
     */
    val isLoggedInState = MutableLiveData<Boolean>().apply { setValue(sessionService.isLoggedIn()) }
    val sessionChangedEvent = SingleEventLiveData<Boolean>()
    val loggedInEvent get() = sessionChangedEvent

    /**
     * Repeated emissions with an unchanged state do nothing. On a change, refreshOverview runs
     * before the one-shot event is set.
     */
    init {
        disposables.add(sessionService.loginState
            .ioToMainObservable().subscribeBy {
                val isLoggedIn = sessionService.isLoggedIn()
                if (isLoggedInState.value != isLoggedIn) {
                    isLoggedInState.value = isLoggedIn
                    refreshOverview()
                    sessionChangedEvent.value = isLoggedIn
                }
            })
    }
    
    /**
     * Makes the same comparison as the init observer but does not refresh the overview.
     */
    fun refreshLoginState() {
        val isLoggedIn = sessionService.isLoggedIn()
        if (isLoggedInState.value != isLoggedIn) {
            isLoggedInState.value = isLoggedIn
            sessionChangedEvent.value = isLoggedIn
        }
    }

    companion object {
        @JvmStatic
        fun updateDrawDate(model: TicketsResultOverviewViewModel, time: OffsetDateTime?) {
            // Passing compact as false always selects the month-year format, so the missing
            // context is never consulted.
            model.formatDrawDate(time, false, null)
        }
    }

    fun updateDrawDate(time: OffsetDateTime?) = updateDrawDate(this, time)

    /** Loads the draw's tickets and results again (after a login, a purchase or a deletion). */
    fun reload() = loadMyDrawResults()

    /**
     * A null time leaves dateText untouched. In compact mode a null context counts as a normal
     * screen, which selects the full weekday format. Every format is lowercased with the Dutch
     * locale.
     */
    fun formatDrawDate(time: OffsetDateTime?, compact: Boolean, context: Context?) {
        if (time != null) {
            val s = if (compact) {
                val isSmallScreen: Boolean =
                    context != null && context.resources.getBoolean(R.bool.is_small_screen)
                if (isSmallScreen) Formatter.shortWeekdayDateFormat.format(time)
                    .lowercase(AppConstants.DUTCH_LOCALE) else Formatter.weekdayFullDateFormat.format(time)
                    .lowercase(AppConstants.DUTCH_LOCALE)
            } else {
                Formatter.monthYearFormat.format(time).lowercase(AppConstants.DUTCH_LOCALE)
            }
            dateText.value = s
        }
    }

    @SuppressLint("CheckResult")
    fun loadDrawOverview(overviewResult: ProductOrderOverview) {
        // If the draw id is null, the !! throws before any state is cleared.
        drawId = overviewResult.draw.drawId!!
        errors.value = null
        noTicketsState.value = null
        overviewLiveData.value = null
        // The runnable runs once the session load succeeds, fails or is disposed. Errors go to
        // OverviewErrorHandler.
        disposables.add(
            SingleDoFinally(
                sessionService.loadSession(),
                ProductOverviewRunnable(this, overviewResult)
            ).subscribeBy(onError = OverviewErrorHandler)
        )
    }

    /**
     * A null overview is ignored. Otherwise Loading is shown until the overview passes through the
     * Rx chain and publishOverview sets Content.
     */
    fun postOverview(overviewResult: ProductOrderOverview?) {
        if (overviewResult != null) {
            viewState.value = ViewState.Loading
            disposables.add(Observable.just(overviewResult)
                .ioToMainObservable()
                .subscribeBy {
                    publishOverview(it)
                })
        }
    }

    /**
     * Both Loading and Success leave viewState at Loading here. Only publishOverview moves it to
     * Content, possibly after the subscription request. A stream error sets Error without filling
     * errors.
     */
    fun loadMyDrawResults() {
        disposables.add(productOrderRepository.myOrders(drawId)
            .ioToMainObservable()
            .subscribeBy(onError = { e1: Throwable ->
                Logger.e(e1, "Unable to 'getMyDrawResults'.")
                viewState.value = ViewState.Error
            }, onNext = {
                viewState.value = when (it) {
                    is UiState.Error -> ViewState.Error
                    else -> ViewState.Loading
                }
                when (it) {
                    is UiState.Loading -> {
                        errors.value = null
                        noTicketsState.value = null
                        overviewLiveData.value = null
                    }

                    is UiState.Success -> {
                        // Captured now, so the subscription callback gets this draw's id even if
                        // drawId changes before it returns.
                        val dId = this.drawId

                        val response = it.data

                        // If response.draw is null, the rebuilt Draw carries four null fields.
                        if (this.sessionService.isLoggedIn() && !this.hasDrawResult) {
                            val draw = Draw(
                                drawId = response.draw?.drawId,
                                drawDateTime = response.draw?.drawDateTime,
                                drawStatus = response.draw?.drawStatus,
                                drawType = response.draw?.drawType
                            )
                            disposables.add(
                                subscriptionRepository.getParticipatingSubscriptions(listOf(draw))
                                    .ioToMainSingle()
                                    .subscribeBy(
                                        onError = { e2: Throwable ->
                                            Logger.e(e2, "Unable to 'getParticipatingSubscriptions'.")
                                            viewState.value = ViewState.Error
                                        },
                                        onSuccess = SubscriptionResultConsumer(dId, response, this)
                                    )
                            )
                        } else {
                            // Logged out or with a draw result, no subscription lookup is made and
                            // the overview is built with null subscriptions.
                            this.publishOverview(ProductOrderOverview.from(response, null))
                        }
                    }

                    is UiState.Error -> {
                        // viewState has already been set to Error above, so this only adds the
                        // mapped error.
                        errors.value = errorMapper.mapError(it.throwable)
                    }
                }
            })
        )
    }

    fun publishOverview(overview: ProductOrderOverview) {
        overviewLiveData.value = overview.copy(
            scanResult = hasDrawResult
        )
        // With result draw ids present, a listed draw only counts once its result has been checked
        noTicketsState.value = when {
            // Worked cases: with no non-partial tickets the result is true. With resultDrawIds
            // ["d1"], draw "d1" yields the cache's answer and draw "d2" yields true. With null or
            // empty resultDrawIds it is true. Only a listed draw that the cache reports unchecked
            // gives false.
            overview.nonPartialTickets.isEmpty() -> true
            !resultDrawIds.isNullOrEmpty() ->
                if (resultDrawIds?.contains(overview.draw.drawId) == true)
                    resultCacheRepository.isDrawChecked(overview.draw.drawId, overview.productOrderIds)
                else true
            else -> true
        }
        viewState.value = ViewState.Content
    }

    fun setDrawContext(
        newOverview: ProductOrderOverview,
        modalMode: Boolean,
        checkResults: ArrayList<String>?,
        drawNavigationData: List<DrawNavigationData>?
    ) {
        // A null draw id throws here, before hasDrawResult, resultDrawIds or canReplayState
        // change.
        drawId = newOverview.draw.drawId!!
        // The field comes from the overview's scanResult. The modal flag only feeds
        // canReplayState.
        this.hasDrawResult = newOverview.scanResult
        this.resultDrawIds = checkResults
        // The draw carousel is offered only outside the modal screen and with draws to navigate, so
        // a null or empty list gives false.
        canReplayState.value = !modalMode && !drawNavigationData.isNullOrEmpty()
        // TicketOverviewRunnable runs after the session load ends either way. Errors go to
        // SelectionItem.loadTicketsErrorHandler.
        disposables.add(
            SingleDoFinally(
                sessionService.loadSession(),
                TicketOverviewRunnable(this, newOverview)
            ).subscribeBy(onError = SelectionItem.loadTicketsErrorHandler)
        )
    }

    fun refreshOverview() {
        // A null overview or null tickets counts as not empty and falls through to the
        // hasDrawResult check.
        val emptyTicketsOverview = overviewLiveData.value?.tickets?.isEmpty() == true
        if (emptyTicketsOverview) {
            loadMyDrawResults()
        } else if(!hasDrawResult) {
            loadMyDrawResults()
        } else {
            // Reached only when a draw result exists and the tickets are not an empty list. If
            // overviewLiveData is null, postOverview then does nothing.
            postOverview(overviewLiveData.value)
        }
    }
}
