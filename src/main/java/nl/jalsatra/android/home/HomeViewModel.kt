/*
 * Drives the home screen. loadData fetches draws, the latest draw result, jackpot and game
 * information, and the CMS home page, and hands the draw outcome to HomeResultsHandler. Two zipped
 * observables combine the newest draw result, game information and jackpot into a state: a marker
 * in the full version, a timed range in the lite version. liteMode picks which of the two feeds
 * the jackpot and date LiveData. Quick-buy labels are built once from config at construction,
 * while CMS text, countdown digits and visibility flags are derived LiveData. onRefresh disposes
 * every running subscription before loading again.
 */
package nl.jalsatra.android.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import api.ApiResult
import config.model.AppConfig
import configuration.ConfigHolder
import app.util.time.ElapsedTime as Countdown
import app.draw.hasDrawResult
import schedule.window.TimedRange as HomeDrawLiteState
import schedule.window.TimedMarker as HomeDrawState
import errors.typed.ErrorMapper
import app.draw.expectedPublishedDateTime
import extensions.formatAmount
import app.draw.isClosedForSales
import app.draw.isDelayed
import app.featureflags.GlobalFlag as Feature
import app.featureflags.FlagRegistry as FeatureFlags
import app.format.ElapsedTime
import formatting.Formatter
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import locale.AppLocale
import logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import app.repository.CmsContentRepository
import app.repository.DrawRepository
import app.repository.GameInfoRepository
import app.tracking.AnalyticsTracker
import app.tracking.FeatureManager
import util.applyObservableSchedulers
import util.applySingleSchedulers
import util.combineWith
import util.transform
import app.viewmodel.ViewState
import app.draw.DrawDay
import app.home.DrawDateComparator
import app.home.HomeResultsHandler
import app.ui.state.UiState

/**
 * config.get() is read again at many points below rather than cached, apart from the fields that
 * store a value at construction; the base class receives the configured content max age.
 */
class HomeViewModel(
    val context: Context,
    analyticsService: AnalyticsTracker,
    featureService: FeatureManager,
    private val drawRepository: DrawRepository,
    private val cmsRepository: CmsContentRepository,
    private val gameRepository: GameInfoRepository,
    val errorMapper: ErrorMapper,
    private val config: ConfigHolder<AppConfig>
) : TrackingViewModel(analyticsService, config.get().api.contentMaxAge) {
    /**
     * Fixed at construction: when true, every jackpot and date LiveData below maps
     * drawLiteObservable, otherwise drawStateObservable.
     */
    val liteMode = featureService.isFullVersion.not()
    val errorEvents: MutableLiveData<Error> = MutableLiveData()

    // Rx subjects
    val gameInfoSubject = BehaviorSubject.create<GameInformation>()
    val jackpotSubject = BehaviorSubject.create<JackpotInformation>()
    val drawResultSubject = BehaviorSubject.create<DrawResult>()
    /**
     * Used as a number of seconds after a published draw during which its result still counts as
     * fresh, both in the zips and in loadData.
     */
    private val drawResultsInterval = config.get().game.drawResultsInterval
    val maxTicketsPerOrder = config.get().game.maxTicketsPerOrder

    /**
     * zip waits until each of the three subjects has emitted and pairs their emissions by index.
     * Because they are BehaviorSubjects, each LiveData that subscribes below gets its own zip that
     * starts from the latest values. Checks run in order and the first one that sets state wins;
     * with none set, StartMarker is the result.
     */
    val drawStateObservable: Observable<HomeDrawState> = Observables.zip(drawResultSubject, gameInfoSubject, jackpotSubject) { drawResult, gameInformation, jackpot ->

        var state: HomeDrawState? = null

        val currentDateTime = OffsetDateTime.now()
        // The jackpot must carry a drawDateTime, and the game information a salesCloseWindow with
        // both offsets. A null there throws inside the zip and ends the stream with an error.
        val drawDateTime = jackpot.drawDateTime!!
        // Example: a draw at 20:00 with secondsBeforeDraw 3600 and secondsAfterDraw 1800 gives a
        // window from 19:00 to 20:30.
        val salesOpenDateTime = drawDateTime.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
        val withdrawDateTime = jackpot.drawDateTime!!.plusSeconds(gameInformation.salesCloseWindow.secondsAfterDraw!!.toLong())
        val jackpotAmount = jackpot.jackpotAmountGross ?: 0L
        val drawOfDay = jackpot.drawDateTime

        // With mock data the time checks are skipped and every emission is an EndMarker.
        if (FeatureFlags.isEnabled(Feature.USE_MOCK_DATA)) {
            state = HomeDrawState.EndMarker(drawOfDay, jackpotAmount)
        } else {

            // Before the window opens, an unpublished result gives EndMarker. A published one
            // gives EndMarker only once drawResultsInterval has passed since its draw time, or
            // when that time is null; while still fresh it falls through to the checks below.
            if (currentDateTime.isBefore(salesOpenDateTime)) {
                if (drawResult.drawStatus == DrawStatusType.PUBLISHED) {
                    if (drawResult.drawDateTime?.plusSeconds(drawResultsInterval)?.isAfter(currentDateTime) != true) {
                        state = HomeDrawState.EndMarker(drawOfDay, jackpotAmount)
                    }
                } else {
                    state = HomeDrawState.EndMarker(drawOfDay, jackpotAmount)
                }
            }

            if (state == null) {
                // Both bounds are strict, so the exact opening and closing instants are not inside
                // the window.
                if (currentDateTime.isAfter(salesOpenDateTime) && currentDateTime.isBefore(withdrawDateTime)) {
                    state = HomeDrawState.ReminderMarker(drawOfDay, jackpotAmount)
                }
            }

            if (state == null) {

                // Only the first prize tier is checked here; winnings is indexed, so a missing
                // tier counts as zero winners.
                if ((drawResult.winnings?.getOrNull(0)?.dutchWinners ?: 0L) > 0L) {
                    state = HomeDrawState.DeadlineMarker(drawOfDay, jackpotAmount)

                } else if ((drawResult.jackpotWinners ?: 0) > 0) {
                    state = HomeDrawState.CheckpointMarker(drawOfDay, jackpotAmount)

                } else {
                    // Preselect the quick buy option of the prize tiers that have Dutch winners
                    for (i in 2 downTo 1) {
                        val prizeTier = drawResult.winnings?.getOrNull(i)
                        if ((prizeTier?.dutchWinners ?: 0L) > 0L) {
                            quickBuySelection.setValue(i + 1)
                        }
                    }

                    // Sums Dutch winners over every tier; tier 0 is already known to be zero here,
                    // so any positive sum comes from lower tiers.
                    val hasExpiredPrizes = drawResult.winnings?.asList()?.map { prizeTier -> prizeTier.dutchWinners ?: 0L }?.sum()

                    if ((hasExpiredPrizes ?: 0L) > 0L) {
                        state = HomeDrawState.ExpiryMarker(drawOfDay, jackpotAmount)
                    }
                }
            }

        }

        state ?: HomeDrawState.StartMarker(drawOfDay, jackpotAmount)
    }

    /**
     * The lite counterpart of drawStateObservable, with the same zip pairing and null
     * preconditions, but it checks the draw result's sales status first.
     */
    val drawLiteObservable: Observable<HomeDrawLiteState> = Observables.zip(drawResultSubject, gameInfoSubject, jackpotSubject) { drawResult, gameInformation, jackpot ->

        var state: HomeDrawLiteState? = null

        val currentDateTime = OffsetDateTime.now()
        val drawDateTime = jackpot.drawDateTime!!
        val salesOpenDateTime = drawDateTime.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
        val withdrawDateTime = jackpot.drawDateTime!!.plusSeconds(gameInformation.salesCloseWindow.secondsAfterDraw!!.toLong())
        val jackpotAmount = jackpot.jackpotAmountGross ?: 0L
        val drawOfDay = jackpot.drawDateTime

        if (FeatureFlags.isEnabled(Feature.USE_MOCK_DATA)) {
            state = HomeDrawLiteState.OpenEndRange(drawOfDay, jackpotAmount)
        } else {

            // A closed and undelayed draw yields a FullRange from the draw time to the expected
            // publication time. Like the two branches after it, it carries the configured
            // minimalJackpot instead of the jackpot amount.
            if (drawResult.isClosedForSales() && !drawResult.isDelayed()) {
                val minimalJackpot = config.get().game.minimalJackpot
                val expectedPublishedDateTime = drawResult.expectedPublishedDateTime()
                state = HomeDrawLiteState.FullRange(minimalJackpot, drawOfDay, expectedPublishedDateTime)

            } else if (drawResult.isClosedForSales() && drawResult.isDelayed()) {
                val minimalJackpot = config.get().game.minimalJackpot
                state = HomeDrawLiteState.StartOnlyRange(drawOfDay, minimalJackpot)
            } else if (currentDateTime.isAfter(salesOpenDateTime) && currentDateTime.isBefore(withdrawDateTime)) {
                val minimalJackpot = config.get().game.minimalJackpot
                // Inside the sales window the range starts one week after the current draw, for
                // example a draw on a Friday gives a start on the next Friday at the same time.
                val expectedStartDateTime = drawOfDay.plusDays(7)
                val expectedPublishedDateTime = drawResult.expectedPublishedDateTime()
                state = HomeDrawLiteState.FullRange(minimalJackpot, expectedStartDateTime, expectedPublishedDateTime)
            } else {
                // The remaining checks mirror drawStateObservable, minus its sales-window step,
                // with EndOnlyRange, PointRangeB and PointRangeA in place of its markers.
                if (currentDateTime.isBefore(salesOpenDateTime)) {
                    if (drawResult.drawStatus == DrawStatusType.PUBLISHED) {
                        if (drawResult.drawDateTime?.plusSeconds(drawResultsInterval)?.isAfter(currentDateTime) != true) {
                            state = HomeDrawLiteState.OpenEndRange(drawOfDay, jackpotAmount)
                        }
                    } else {
                        state = HomeDrawLiteState.OpenEndRange(drawOfDay, jackpotAmount)
                    }
                }

                if (state == null) {
                    if ((drawResult.winnings?.getOrNull(0)?.dutchWinners ?: 0L) > 0L) {
                        state = HomeDrawLiteState.EndOnlyRange(drawOfDay, jackpotAmount)
                    } else if ((drawResult.jackpotWinners ?: 0) > 0) {
                        state = HomeDrawLiteState.PointRangeB(drawOfDay, jackpotAmount)
                    } else {
                        // Preselect the quick buy option of the prize tiers that have Dutch winners
                        for (i in 2 downTo 1) {
                            val prizeTier = drawResult.winnings?.getOrNull(i)
                            if ((prizeTier?.dutchWinners ?: 0L) > 0L) {
                                quickBuySelection.setValue(i + 1)
                            }
                        }
                        val hasExpiredPrizes = drawResult.winnings?.asList()?.map { prizeTier -> prizeTier.dutchWinners ?: 0L }?.sum()
                        if ((hasExpiredPrizes ?: 0L) > 0L) {
                            state = HomeDrawLiteState.PointRangeA(drawOfDay, jackpotAmount)
                        }
                    }
                }
            }
        }

        // OpenStartRange is the fallback when no branch above set a state.
        state ?: HomeDrawLiteState.OpenStartRange(drawOfDay, jackpotAmount)
    }

    // Content
    val currentDrawsResult = MediatorLiveData<DrawResult>()
    val homePage: MutableLiveData<HomePage> = MutableLiveData()
    val buyButtonText: LiveData<String?> = homePage.transform { homePage: HomePage -> homePage.buyButtonText }
    /**
     * Pairs the CMS blocks, with null blocks mapped to an empty list, with the current draw result
     * for the block list.
     */
    val homeBlocks = homePage.transform { homePage: HomePage -> homePage.blocks ?: emptyList() }
        .combineWith(currentDrawsResult) { homeBlocks, currentDraw ->
            homeBlocks to currentDraw
        }

    // Quick buy button
    val homeEntry1TicketAmount = config.get().game.homeEntry1.ticketAmount
    val leftTicketPrice = config.get().game.homeEntry1.totalPrice.formatAmount()
    /**
     * Resolved once at construction, so a config change is not picked up until a new view model is
     * created; the ticket count selects the plural form and is also a format argument.
     */
    val leftButtonLabel: String = context.resources.getQuantityString(R.plurals.Home_Play_Buy_Regular_COPY, homeEntry1TicketAmount, homeEntry1TicketAmount, leftTicketPrice)

    // Quick buy popular
    val homeEntry2TicketAmount = config.get().game.homeEntry2.ticketAmount
    val popularTicketPrice = config.get().game.homeEntry2.totalPrice.formatAmount()
    val popularChoiceText: LiveData<String?> = homePage.transform { homePage: HomePage -> homePage.popularChoiceText }
    /**
     * Falls back to the bundled popular-choice string when the CMS page has no text or has not
     * loaded yet.
     */
    val popularButtonLabel: LiveData<String> = popularChoiceText.transform { popularChoiceText ->
        val popularChoiceTextValue = popularChoiceText ?: context.resources.getString(R.string.home_quickbuy_popular_choice)
        context.resources.getQuantityString(R.plurals.Home_Play_Buy_Popular_COPY, homeEntry2TicketAmount, popularChoiceTextValue, homeEntry2TicketAmount, popularTicketPrice)
    }

    // Quick buy offer
    val homeEntry3TicketAmount = config.get().game.homeEntry3.ticketAmount
    val rightTicketPrice = config.get().game.homeEntry3.totalPrice.formatAmount()
    val rightButtonLabel: String = context.resources.getQuantityString(R.plurals.Home_Play_Buy_Regular_COPY, homeEntry3TicketAmount, homeEntry3TicketAmount, rightTicketPrice)

    // Jackpot
    val quickBuySelection: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    /**
     * A positive seriesId is shown as is; zero, negative or null falls back to the configured
     * minimal jackpot. toFlowable with LATEST keeps only the newest value when the observer lags,
     * and toLiveData subscribes only while the LiveData has active observers.
     */
    val jackpotAmount: LiveData<ElapsedTime> =
        (
            if (liteMode) {
                drawLiteObservable.map { drawState ->
                    val amount = drawState.seriesId ?: 0L
                    if (amount > 0L) ElapsedTime(amount) else ElapsedTime(config.get().game.minimalJackpot)
                }
            } else {
                drawStateObservable.map { drawState ->
                    val amount = drawState.seriesId ?: 0L
                    if (amount > 0L) ElapsedTime(amount) else ElapsedTime(config.get().game.minimalJackpot)
                }
            }
            ).toFlowable(BackpressureStrategy.LATEST).toLiveData()
    val jackpotMillionsText: LiveData<String> =
        (
            if (liteMode) {
                // Integer division truncates: a seriesId of 2_599_999_999 gives "25", and a null
                // seriesId gives "0".
                drawLiteObservable.map { context.getString(R.string.currency_millions, ((it.seriesId ?: 0L) / 100000000).toString()) }
            } else {
                drawStateObservable.map { context.getString(R.string.currency_millions, ((it.seriesId ?: 0L) / 100000000).toString()) }
            }
            ).toFlowable(BackpressureStrategy.LATEST).toLiveData()
    val jackpotEmpty: LiveData<Boolean> =
        (
            if (liteMode) {
                drawLiteObservable.map { (it.seriesId ?: 0L) <= 0L }
            } else {
                drawStateObservable.map { (it.seriesId ?: 0L) <= 0L }
            }
            ).toFlowable(BackpressureStrategy.LATEST).toLiveData()
    val drawTimeText: LiveData<String> =
        (
            if (liteMode) {
                // The lite state's startTime and the full state's markerTime are formatted the
                // same way; a null time shows as an empty string.
                drawLiteObservable.map { it.startTime?.let { startTime -> Formatter.DATE_FORMATTER.format(startTime) } ?: "" }
            } else {
                drawStateObservable.map { it.markerTime?.let { markerTime -> Formatter.DATE_FORMATTER.format(markerTime) } ?: "" }
            }
            ).toFlowable(BackpressureStrategy.LATEST).toLiveData()
    val drawDayText: LiveData<String> =
        (
            if (liteMode) {
                drawLiteObservable.map { it.startTime?.let { startTime -> Formatter.DAY_FORMATTER.format(startTime) } ?: "" }
            } else {
                drawStateObservable.map { it.markerTime?.let { markerTime -> Formatter.DAY_FORMATTER.format(markerTime) } ?: "" }
            }
            ).toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * Combines the jackpot draw time and game information into one flag; it emits again only when
     * both subjects have a new paired emission.
     */
    val salesWindowOpen: LiveData<Boolean> = Observables.zip(jackpotSubject, gameInfoSubject) { jackpot, info ->
        isWithinSalesWindow(jackpot.drawDateTime, info)
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    // Draw status
    sealed class HomeAction {
        object Empty : HomeAction()

        // autoRefresh is carried along with the state for whoever observes drawLiteStateInput.
        data class SetHomeDrawLiteState(val state: HomeDrawLiteState, val autoRefresh: Boolean) : HomeAction()

        data class SetHomeDrawState(val state: HomeDrawState, val autoRefresh: Boolean) : HomeAction()
    }

    /**
     * Starts as Loading so the screen shows progress before the first load; loadData resets it on
     * each call.
     */
    val loadState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply { value = ViewState.Loading }
    val drawLiteStateInput: MutableLiveData<HomeAction> = MutableLiveData()
    val countdownState: MutableLiveData<Countdown> = MutableLiveData()
    /**
     * Pads to two digits: 7 days gives "07", while 123 gives "123", since the tens part is not
     * capped.
     */
    val countdownDays: LiveData<String> = countdownState.transform { countdown -> "${countdown.days / 10}${countdown.days % 10}" }
    val countdownHours: LiveData<String> = countdownState.transform { countdown -> "${countdown.hours / 10}${countdown.hours % 10}" }
    val countdownMinutes: LiveData<String> = countdownState.transform { countdown -> "${countdown.minutes / 10}${countdown.minutes % 10}" }
    val countdownSeconds: LiveData<String> = countdownState.transform { countdown -> "${countdown.seconds / 10}${countdown.seconds % 10}" }
    val countdownText: LiveData<String> = countdownState.transform { countdown -> countdown.toString() }
    val countdownDrawTimeLabel: LiveData<String> = countdownState.transform { countdown -> Countdown.drawTimeLabel(countdown) }
    /**
     * The day count picks the plural form and is also passed as the first format argument,
     * followed by the draw time label.
     */
    val countdownDescription: LiveData<String> = countdownState.transform { countdown ->
        context.resources.getQuantityString(
            R.plurals.Home_Playstore_Draw_Before_Countdown_Description_COPY,
            countdown.days,
            countdown.days,
            Countdown.drawTimeLabel(countdown)
        )
    }
    val license = config.get().game.license
    val consciousPlayLink = MutableLiveData<String>().apply { value = config.get().links.consciousPlay }

    // Extra's
    val drawTimeLowerCase: LiveData<String> = drawLiteObservable.map { drawState ->
        if (drawState is HomeDrawLiteState.FullRange) {
            drawState.endTime?.let { endTime -> Formatter.TIME_FORMATTER.format(endTime).lowercase(AppLocale.DEFAULT) } ?: ""
        } else {
            ""
        }
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    /**
     * With a positive countdownInterval, the countdown shows when the draw is at most that many
     * seconds away. Otherwise it shows when the draw falls within 7 days of the same calendar
     * year. In both cases the current moment must be outside the sales window, and with mock data
     * it never shows.
     */
    val countdownVisible: LiveData<Boolean> = Observables.zip(jackpotSubject, gameInfoSubject) { jackpot, info ->
        val drawDateTime = jackpot.drawDateTime!!
        val now = ZonedDateTime.now()
        if (!FeatureFlags.isEnabled(Feature.USE_MOCK_DATA)) {
            if (config.get().game.countdownInterval > 0) {
                drawDateTime.toEpochSecond() - now.toEpochSecond() <= config.get().game.countdownInterval &&
                    !isWithinSalesWindow(drawDateTime, info)
            } else {
                drawDateTime.dayOfYear - now.dayOfYear <= 7 &&
                    now.year == drawDateTime.year &&
                    !isWithinSalesWindow(drawDateTime, info)
            }
        } else {
            false
        }
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    init {
        // Runs once at construction; onRefresh clears the same composite, which also disposes this
        // prefetch if it is still running.
        compositeDisposable += cmsRepository.prefetchActionContent()
    }

    // True when the current moment lies within the sales close window around a draw taking place today
    fun isWithinSalesWindow(drawDateTime: OffsetDateTime?, information: GameInformation): Boolean {
        var withinSalesWindow = false
        if (drawDateTime != null) {
            val now = OffsetDateTime.now()
            if (now.dayOfYear == drawDateTime.dayOfYear && now.year == drawDateTime.year) {
                // Example: a draw at 20:00:00 with 3600 seconds before and 1800 after counts from
                // 19:00:01 through 20:29:59.
                if (now.toEpochSecond() > drawDateTime.toEpochSecond() - information.salesCloseWindow!!.secondsBeforeDraw!! &&
                    now.toEpochSecond() < drawDateTime.toEpochSecond() + information.salesCloseWindow.secondsAfterDraw!!
                ) {
                    withinSalesWindow = true
                }
            }
        }
        return withinSalesWindow
    }

    override fun onRefresh(clearCache: Boolean) {
        // Disposing first stops callbacks from the previous load writing into LiveData after the
        // new load has started.
        compositeDisposable.clear()
        loadData(clearCache)
    }

    fun loadData(clearCache: Boolean) {
        loadState.value = ViewState.Loading

        // Draws are requested from three months before today to one month after.
        val today = LocalDate.now()
        val from = today.minusMonths(3)
        val to = today.plusMonths(1)

        // A Success result passes its data on, an Error result ends the stream so onError runs,
        // and any other result, such as Loading, is dropped.
        val allDraws: Observable<DrawsResponse> = drawRepository.fetchAllDraws(from, to).flatMap { result ->
            when (result) {
                is ApiResult.Success -> Observable.just(result.data)
                is ApiResult.Error -> Observable.error<DrawsResponse>(result.exception)
                else -> Observable.empty<DrawsResponse>()
            }
        }
        compositeDisposable += allDraws.applyObservableSchedulers().subscribeBy(
            onError = { error ->
                loadState.value = ViewState.Error
                Logger.error(error, "Unable to fetch info for home view.")
                errorEvents.value = errorMapper.map(error, isFatal = true)
            },
            onNext = { response ->
                val draws = response.draws
                if (draws != null) {
                    // Kotlin's sortedBy puts null draw times first, so lastOrNull picks the latest
                    // dated draw that has a result; its detail fetch runs independently of the
                    // jackpot request below.
                    val lastDrawWithResult = draws.sortedBy { draw -> draw.drawDateTime }.lastOrNull { draw -> draw.hasDrawResult() }
                    val drawId = lastDrawWithResult?.drawId
                    if (drawId != null) {
                        compositeDisposable += drawRepository.fetchDrawResult(drawId).applyObservableSchedulers().subscribeBy(
                            onError = { error -> errorEvents.value = errorMapper.map(error) },
                            onNext = { result ->
                                if (result is ApiResult.Success) {
                                    // A non-Success result leaves the previous value in place.
                                    currentDrawsResult.value = result.data
                                }
                            }
                        )
                    }
                }

                // Find the draw that is currently relevant and collect the ids of the draws at that moment
                val now = OffsetDateTime.now()
                val sortedDraws = response.draws?.sortedWith(DrawDateComparator()) ?: emptyList()
                val currentDraw = sortedDraws.firstOrNull { draw ->
                    val drawDateTime = draw.drawDateTime
                    (liteMode && drawDateTime != null && drawDateTime.isAfter(now) && draw.status == DrawStatusType.CLOSED_FOR_SALES) ||
                        (drawDateTime != null && drawDateTime.isAfter(now) && drawDateTime.isBefore(now.plusSeconds(drawResultsInterval)) && draw.status == DrawStatusType.PUBLISHED) ||
                        draw.status == DrawStatusType.CLOSED_FOR_SALES ||
                        draw.status == DrawStatusType.OTHER ||
                        drawDateTime?.isBefore(now) == true
                }
                val currentDrawDateTime = currentDraw?.drawDateTime
                val drawIds = if (FeatureFlags.isEnabled(Feature.USE_MOCK_DATA)) {
                    sortedDraws.map { draw -> draw.drawId ?: "" }
                } else {
                    sortedDraws.filter { draw -> draw.drawDateTime == currentDrawDateTime }.map { draw -> draw.drawId ?: "" }
                }

                val drawDetailResults: Single<ApiResult<DrawResult>> = if (drawIds.isEmpty()) {
                    Single.just<ApiResult<DrawResult>>(ApiResult.Error(Exception("Current draw or upcoming draw is null")))
                } else {
                    // If the detail call does not return a Success, the cast throws inside map,
                    // and onErrorReturn turns that into an Error result as well; only the first
                    // result of the list is kept.
                    @Suppress("UNCHECKED_CAST")
                    drawRepository.fetchDrawDetailResults(drawIds)
                        .map<ApiResult<DrawResult>> { result -> ApiResult.Success((result as ApiResult.Success<List<DrawResult>>).data.first()) }
                        .onErrorReturn { error -> ApiResult.Error(error) }
                }
                compositeDisposable += Singles.zip(drawRepository.fetchJackpotInformation(), gameRepository.fetchGameInformation(), drawDetailResults)
                    .applySingleSchedulers()
                    .subscribeBy(
                        onError = { error ->
                            loadState.value = ViewState.Error
                            errorEvents.value = errorMapper.map(error, isFatal = true)
                        },
                        onSuccess = { (jackpotResult, gameInfoResult, drawDetailResult) ->
                            // The handler publishes the results to the subjects, starts the
                            // countdown and follows the draw state.
                            HomeResultsHandler(this, clearCache)(Triple(jackpotResult.toUiState(), gameInfoResult.toUiState(), drawDetailResult.toUiState().toDrawDay()))
                            if (drawDetailResult !is ApiResult.Success && !clearCache) {
                                loadState.value = ViewState.Error
                            }
                        }
                    )
            }
        )

        // Emit a loading state first, then the cms home page content
        val cmsContentKey = if (cmsRepository.isFullVersion) "cms_home_content" else "cms_home_content_playstore"
        // No schedulers are applied here, so postValue is used, which may be called from a
        // background thread. Only Success results reach homePage; the leading Loading value is
        // ignored by onNext.
        compositeDisposable.add(
            Observable.just<ApiResult<HomePage>>(ApiResult.Loading(true))
                .concatWith(cmsRepository.fetchContent(cmsContentKey, HomePage::class.java))
                .subscribeBy(
                    onError = { error ->
                        Logger.warn(error, "Unable to fetch home page content from the CMS.")
                        errorEvents.postValue(errorMapper.map(error))
                    },
                    onNext = { result ->
                        if (result is ApiResult.Success) {
                            homePage.postValue(result.data)
                        }
                    }
                )
        )
    }

    /** The "check your tickets" button of the draw tiles: the screen then opens My tickets. */
    fun onCheckTicketsClick() {
        // Observers of drawLiteStateInput receive Empty as the signal for this click.
        drawLiteStateInput.value = HomeAction.Empty
    }

    /** Set from the quick-buy buttons and the tickets dialog: the number of tickets chosen last. */
    var ticketAmount = 0

    /**
     * Returns the same instance as currentDrawsResult, so writes through either name are seen by
     * both.
     */
    val drawResultLiveData: MutableLiveData<DrawResult> get() = currentDrawsResult

    /**
     * Maps each ApiResult case to its UiState counterpart, keeping the data, exception or loading
     * flag.
     */
    private fun <T : Any> ApiResult<T>.toUiState(): UiState<T> = when (this) {
        is ApiResult.Success -> UiState.Success(data)
        is ApiResult.Error -> UiState.Error(exception)
        is ApiResult.Loading -> UiState.Loading(isLoading)
    }

    /**
     * A successful single draw result is wrapped as a DrawDay with a one-element list; errors and
     * loading pass through unchanged.
     */
    private fun UiState<DrawResult>.toDrawDay(): UiState<DrawDay> = when (this) {
        is UiState.Success -> UiState.Success(DrawDay(listOf(data)))
        is UiState.Error -> UiState.Error(throwable)
        is UiState.Loading -> UiState.Loading(isLoading)
    }
}
