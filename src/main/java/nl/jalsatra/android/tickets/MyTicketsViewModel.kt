/*
 * Loads the latest past draw and the upcoming open draws, fetches the user's ticket results and,
 * when signed in, their subscription participations, and turns these into a list of product order
 * overviews for the tickets screen. In ticketsStream, draws are sorted by date and split into one
 * previous draw plus up to maxDraws open draws. Result fetches and remote participations are
 * zipped and then folded into overviews, and the fold can stop early at a draw without tickets.
 * Config changes update the feature LiveData through UpdateFeaturesHandler. onRefresh resets the
 * overviews and error state before passing the session call to RefreshHandler, and failed result
 * loads can be kept per draw date in drawErrors instead of failing the stream.
 */
package nl.jalsatra.android.tickets

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import config.ConfigHolder
import app.util.DrawDateUtils
import errors.typed.ErrorMapper
import app.extensions.combineLiveData
import app.extensions.mapLiveData
import app.draw2.DrawDateAscComparator
import app.draw2.IgnoreErrorFunction
import app.draw2.RefreshHandler
import app.draw2.TicketsCombiner
import app.draw2.TicketsResult
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import productorder.DrawResultsBundle
import app.repository.DrawRepository
import app.repository.DrawResultChecker
import app.repository.ProductOrderRepository
import app.repository.SubscriptionRepository
import rx.addDisposable
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.SessionService
import app.tracking.TokenService
import config.model.AppConfig
import app.ui.state.UiState
import io.reactivex.BackpressureStrategy
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.TreeMap

/**
 * The token, endpoint, error and analytics services go only to TokenizingViewModel with config;
 * the repositories are used by ticketsStream and fetchResultsFor.
 */
class MyTicketsViewModel(
    val appContext: Context,
    tokenService: TokenService,
    analyticsService: AnalyticsTracker,
    endpointService: EndpointService,
    private val config: ConfigHolder<AppConfig>,
    drawRepository: DrawRepository,
    val sessionService: SessionService,
    private val productOrderRepository: ProductOrderRepository,
    private val resultCacheRepository: DrawResultChecker,
    private val subscriptionRepository: SubscriptionRepository,
    errorMapper: ErrorMapper,
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config
) {
    /**
     * Read once at construction from config.current(), so later config changes do not update these
     * two strings, unlike the feature LiveData.
     */
    val gameDisclaimer: String = "${config.current().game.disclaimer} ${config.current().game.gamblingTax}"
    val linksDisclaimer: String = config.current().links.disclaimer

    /**
     * Starts false so observers get a defined value before the first refresh; onRefresh sets it
     * true.
     */
    val refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Set with postValue from inside ticketsStream; holds a one-element list with the id of the
     * last released draw, or null when no draw is released or it has no id.
     */
    val openDrawIds = MutableLiveData<ArrayList<String>?>()

    val drawNavigationData: MutableLiveData<List<DrawNavigationData>> = MutableLiveData(emptyList())
    /**
     * drawNavigationData starts as an empty list, so this mapped LiveData has a value before any
     * navigation data arrives.
     */
    val drawNavigationLiveData: LiveData<List<DrawNavigationData>> =
        drawNavigationData.mapLiveData { navigationData -> navigationData.filterNotNull() }

    val productOrderOverviews = MutableLiveData<List<ProductOrderOverview>?>()
    /**
     * The first lambda argument holds the overviews and the second the navigation list. An
     * overview without matching navigation data gets null. Emits the overviews with the list.
     */
    val myTicketsOverviews: LiveData<Pair<List<ProductOrderOverview>, List<DrawNavigationData>?>> =
        productOrderOverviews.combineLiveData(drawNavigationData) { draws, tickets ->
            (draws ?: emptyList()).map { productOrderOverview ->
                // Get the navigation data for the product order overview, find it based on the draw id
                val myDrawNavigationData = tickets?.find { draw ->
                    draw.drawId == productOrderOverview.draw.drawId
                }
                // E.g. overviews for draws A and B with navigation data only for A give A its
                // entry and B null.
                productOrderOverview.copy(drawNavigationData = myDrawNavigationData)
            } to tickets
        }
    /**
     * Stays false until a config update finds the feature disabled with both button title and URL
     * set; onRefresh resets it to false.
     */
    val featureUnavailable = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<Error>()
    val screenError = MutableLiveData<Error?>()
    /** The last draw whose results failed to load; shown as a banner. */
    val drawError = MutableLiveData<Error>()

    /**
     * The TreeMap orders errors from earliest to latest draw date; a second failure for the same
     * date replaces the first. onRefresh clears it.
     */
    val drawErrors = TreeMap<OffsetDateTime, Error>()

    val myTicketsFeature = MutableLiveData<Feature?>().apply {
        // Set from the config at construction, then again by UpdateFeaturesHandler on each config
        // change.
        value = config.current().features.myTickets
    }

    val ticketScanFeature = MutableLiveData<Feature?>().apply {
        value = config.current().features.ticketScanFeature
    }

    /**
     * The subject keeps the last list, and LATEST backpressure hands a slow observer only the
     * newest one.
     */
    private val drawsSubject = BehaviorSubject.create<List<Draw>>()
    val draws: LiveData<List<Draw>> = LiveDataReactiveStreams.fromPublisher(drawsSubject.toFlowable(BackpressureStrategy.LATEST))

    /**
     * True when resultCacheRepository reports any overview's draw as checked for its order ids;
     * null or empty overviews give false.
     */
    val hasCachedResult: LiveData<Boolean> = productOrderOverviews.mapLiveData {
        it?.any { resultCacheRepository.isDrawChecked(it.draw.drawId, it.productOrderIds) } == true
    }

    // The previous draw and the open ones: draws are held twice a week, so a week back holds the previous draw.
    val ticketsStream = drawRepository.getDraws(LocalDate.now().minusWeeks(1), null)
        .flatMap(ApiResultMapper::invoke)
        .map { apiResponse ->
            val draws = apiResponse.draws?.sortedWith(DrawDateAscComparator()) ?: emptyList()
            // With draws in ascending order this picks the most recent released or closed draw,
            // e.g. Tuesday released, Friday closed, next Tuesday open gives Friday.
            val previousDraw = draws.lastOrNull { draw ->
                DrawDateUtils.isReleased(draw) || DrawDateUtils.isClosed(draw)
            }

            // Only open draws remain, capped at maxDraws; since the list is ascending, the nearest
            // open draws are kept.
            val openDraws = draws.filter { draw -> DrawDateUtils.isOpen(draw) }
                .take(config.current().game.maxDraws)

            // Either missing case throws DrawStateException, which ends the stream with an error
            // instead of emitting overviews.
            if (previousDraw == null) {
                throw DrawStateException("No previous draw")
            } else if (openDraws.isEmpty()) {
                throw DrawStateException("No open draws")
            } else {
                // Remember the id of the last released draw, or none
                openDrawIds.postValue(
                    draws.lastOrNull { draw -> DrawDateUtils.isReleased(draw) }
                        ?.drawId
                        ?.let { drawId -> arrayListOf(drawId) }
                )
                // first is the previous draw and second the open draws; every later step reads the
                // pair in this order.
                Pair(first = previousDraw, second = openDraws)
            }
        }
        .flatMap { drawResultsAndPendingDraw ->

            val previousDrawResults: Observable<DrawResultsBundle> =
                fetchResultsFor(drawResultsAndPendingDraw.first)

            // True when the previous draw is not yet released, e.g. closed with results pending;
            // SecondDrawResultHandler receives it with the pair.
            val includeFirstDrawResults = if (drawResultsAndPendingDraw.first == null) {
                true
            } else {
                !DrawDateUtils.isReleased(drawResultsAndPendingDraw.first!!)
            }

            // Results are fetched only for the first open draw; the handler's list is later read
            // by index, with index 0 standing for the previous draw.
            val nextDrawResults: Observable<List<DrawResultsBundle>> =
                fetchResultsFor(drawResultsAndPendingDraw.second.firstOrNull())
                    .map(SecondDrawResultHandler(this, drawResultsAndPendingDraw, includeFirstDrawResults))

            // Signed-out users get an empty list so the zip below still has a third source that
            // emits.
            val remoteTickets: Observable<List<ParticipationAndPaymentStatusByDraw>> =
                if (sessionService.isAuthenticated()) {
                    // The previous draw comes first, then the open draws, so all are queried in
                    // one call.
                    val drawsToQuery = buildList<Draw> {
                        drawResultsAndPendingDraw.first?.let { add(it) }
                        addAll(drawResultsAndPendingDraw.second)
                    }

                    if (drawsToQuery.isNotEmpty()) {
                        subscriptionRepository.getParticipatingSubscriptions(drawsToQuery).toObservable()
                    } else {
                        Observable.just(emptyList())
                    }
                } else {
                    Observable.just(emptyList())
                }

            // zip emits once each of the three sources has emitted; TicketsCombiner builds the
            // result whose first, second and third parts are read in the next map.
            Observable.zip(
                previousDrawResults,
                nextDrawResults,
                remoteTickets,
                TicketsCombiner<DrawResultsBundle, List<DrawResultsBundle>, List<ParticipationAndPaymentStatusByDraw>, TicketsResult>(drawResultsAndPendingDraw),
            )
        }
        .map { triple ->
            val drawPair = triple.first
            val remoteParticipations = triple.third

            // The stream fails here if the combined result carries no previous draw.
            val previousDraw = drawPair.first ?: throw DrawStateException("previousDraw should never be null")
            val openDraws = drawPair.second

            val results = triple.second

            // At most one bundle per open draw plus one for the previous draw is expected; more
            // only logs a warning and processing goes on.
            if (results.size > openDraws.size + 1) {
                Logger.warn("We have more results (${results.count()}) than we have draws (${openDraws.count() + 1}), and is a bit weird")
            }
            // Published before the overviews are built, so draws update even when the fold below
            // returns early.
            drawsSubject.onNext(listOf(previousDraw) + openDraws)

            // Only a NOT_PAID participation with a SEPA error counts; it lets the previous draw
            // appear even without ticket results.
            val previousDrawRemoteParticipation: ParticipationAndPaymentStatusByDraw? = remoteParticipations.firstOrNull {
                it.drawId == previousDraw.drawId &&
                it.paymentStatus == PaymentStatus.NOT_PAID &&
                it.sepaError != null
            }

            // acc gathers overviews in draw order and is what the map emits, either at the end or
            // on an early return.
            val acc = mutableListOf<ProductOrderOverview>()
            // Index 0 is the previous draw and index i from 1 maps to openDraws[i - 1];
            // coerceAtLeast(0) keeps index 0 in range when it reaches the other branches.
            results.forEachIndexed { index, drawTickets ->
                when {
                    // NOTE: previousDraw is the last released draw
                    // 1. Initial previousDraw with results
                    // 2. Initial previousDraw with remote participation (check for errors)
                    index == 0 && (drawTickets.isNotEmpty() || previousDrawRemoteParticipation != null) -> {
                        // The first open draw is needed below to decide whether the previous draw
                        // overview stays.
                        openDraws.firstOrNull()?.let { firstOpenDraw ->
                            val firstTicket = drawTickets
                            ProductOrderOverview.fromDraw(
                                draw = previousDraw,
                                myDrawResults = firstTicket,
                                drawInitial = previousDrawRemoteParticipation
                            ).also { firstDraw -> acc.add(firstDraw) }

                            // True only when the first open draw is dated today; a missing draw
                            // date gives false.
                            val firstOpenDrawDate = firstOpenDraw.drawDateTime?.toLocalDate()?.isEqual(LocalDate.now()) == true

                            // Drop the previous draw when the next draw takes place today
                            if (firstOpenDrawDate) {
                                // acc holds only the previous-draw overview at this point, so
                                // clearing removes just that.
                                acc.clear()
                            }
                        }
                    }

                    // Draw without results: only shown after an overview with tickets, and only with a remote participation
                    index != 1 && !drawTickets.isNotEmpty() -> {
                        // A ticketless draw is added only when acc already ends with an overview
                        // with non-partial tickets and a remote participation exists for it; index
                        // 0 also lands here when it has neither tickets nor that SEPA
                        // participation, and maps to openDraws[0].
                        if ((acc.size > 0) && acc.last().nonPartialTickets.isNotEmpty()) {
                            val overview = openDraws.getOrNull((index - 1).coerceAtLeast(0))?.let { nextDraw ->
                                remoteParticipations.firstOrNull { it.drawId == nextDraw.drawId }?.let { remoteParticipation ->
                                    ProductOrderOverview.fromDraw(
                                        draw = nextDraw,
                                        myDrawResults = drawTickets,
                                        drawInitial = remoteParticipation
                                    ).also { secondDraw -> acc.add(secondDraw) }
                                }
                            }

                            // Stop at the first draw without tickets
                            if (overview?.tickets.isNullOrEmpty() || overview == null) {
                                // return@map ends the whole fold and emits acc as built so far,
                                // skipping all later indices.
                                return@map acc
                            }
                        }
                    }

                    else -> {
                        // Reached for index 1 always and for any later index with tickets.
                        val currentProductOrderOverview = openDraws.getOrNull((index - 1).coerceAtLeast(0))?.let { nextDraw ->
                            val ticketsForDraw = drawTickets

                            // May be null; fromDraw then gets no initial participation.
                            val remoteParticipation = remoteParticipations.firstOrNull { it.drawId == nextDraw.drawId }

                            ProductOrderOverview.fromDraw(
                                draw = nextDraw,
                                myDrawResults = ticketsForDraw,
                                drawInitial = remoteParticipation
                            ).also { overview -> acc.add(overview) }
                        }

                        // Stop at the first draw without tickets
                        if (currentProductOrderOverview?.tickets.isNullOrEmpty() || currentProductOrderOverview == null) {
                            // An overview without tickets ends the fold here, after it has been
                            // added to acc.
                            return@map acc
                        }
                    }
                }
            }

            acc
        }

    /**
     * Held in disposables so the config subscription is released with the view model.
     */
    init {
        config.observeChanges()
            .subscribeBy(onError = FeatureUpdateErrorHandler, onNext = UpdateFeaturesHandler())
            .also { disposables.addDisposable(it) }
    }

    /**
     * Runs on every config emission and writes the outer LiveData with setValue, so these
     * emissions must arrive on the main thread.
     */
    private inner class UpdateFeaturesHandler : (AppConfig) -> Unit {
        override fun invoke(config: AppConfig) {
            this@MyTicketsViewModel.myTicketsFeature.value = config.features.myTickets
            this@MyTicketsViewModel.ticketScanFeature.value = config.features.ticketScanFeature

            // Unavailable when the feature is disabled and offers both a button title and URL
            val feature = this@MyTicketsViewModel.myTicketsFeature.value
            // E.g. disabled with title and URL gives true; disabled without a URL gives false.
            this@MyTicketsViewModel.featureUnavailable.value = feature?.disabled == true &&
                    feature?.buttonTitle != null &&
                    feature?.buttonURL != null
        }
    }

    override fun onRefresh(forceRefresh: Boolean) {
        // Clear the current overviews before reloading
        productOrderOverviews.value = null

        // Error state from the previous load is reset so stale banners and per-draw errors don't
        // survive the reload.
        refreshing.value = true
        screenError.value = null
        drawErrors.clear()
        featureUnavailable.value = false

        // RefreshHandler runs when the session Single ends by success, error or disposal; errors
        // are passed to IgnoreErrorFunction.
        SingleDoFinally(sessionService.currentSession(), RefreshHandler(this))
            .subscribeBy(onError = IgnoreErrorFunction)
            .also { disposables.addDisposable(it) }
    }

    /**
     * Only logs; the feature LiveData keep their previous values.
     */
    private object FeatureUpdateErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            Logger.error(throwable, "Unable to update 'myTickets' and 'ticketScan' features based on config update.")
        }
    }

    /**
     * A null draw gives an empty bundle at once, without a repository call.
     */
    fun fetchResultsFor(draw: Draw?): Observable<DrawResultsBundle> =
        when (draw) {
            null -> Observable.just(DrawResultsBundle(null, listOf()))
            else -> {
                // The draw must have an id, or the non-null assertion throws.
                val orders: Observable<UiState<DrawResultsBundle>> = productOrderRepository.myOrders(draw.drawId!!)
                // Loading states emit nothing, so only success or error moves the stream on.
                val results: Observable<DrawResultsBundle> = orders.flatMap { state -> TicketResultMapper.invoke(state) }
                // Any error becomes an empty bundle with a null draw so the zip in ticketsStream
                // can still emit; an error is recorded only when no screen error is set and the
                // feature is present and enabled.
                results.onErrorReturn {
                    if (screenError.value == null) {
                        val feat = myTicketsFeature.value
                        if (feat != null && !feat.disabled) {
                            // Keyed by draw date, which must be non-null here.
                            drawErrors[draw.drawDateTime!!] = Error(
                                it,
                                errorMessage = appContext.getString(R.string.draw_alert_error_description),
                                errorTitle = appContext.getString(
                                    R.string.draw_alert_error_title,
                                    androidx.activity.s_2.V0(draw.drawDateTime)
                                )
                            )
                        }
                    }

                    DrawResultsBundle(draw = null, results = listOf())
                }
            }
        }

    companion object {
        /**
         * For a bundle dated D, takes the first entry in draws dated after D, gives each ticket
         * drawsRemaining reduced by 1 plus drawOffset, keeps tickets still above zero and recurses
         * with offset 0. E.g. a ticket with 2 remaining and offset 0 appears once more with 1,
         * then drops out at 0. Recursion stops only when no later draw is found, and it goes on
         * even once the results are empty.
         */
        @JvmStatic
        fun expandResults(
            result: DrawResultsBundle,
            draws: List<Draw>,
            drawOffset: Int,
        ): List<DrawResultsBundle> {
            val previousDraw = draws.firstOrNull {
                result.draw?.drawDateTime?.isBefore(it.drawDateTime) == true
            }

            return if (previousDraw == null) {
                listOf(result)
            } else {
                val bundle = DrawResultsBundle(
                    draw = DrawResult(
                        drawId = previousDraw.drawId ?: "",
                        drawType = previousDraw.type,
                        drawDateTime = previousDraw.drawDateTime,
                        drawStatus = previousDraw.status
                    ),
                    results = result.results.mapNotNull {
                        val details = it.myDrawResultDetails.copy(
                            drawsRemaining = it.myDrawResultDetails.drawsRemaining!! - 1 - drawOffset
                        )
                        MyDrawResultDetailsInfo(
                            myDrawResultDetails = details,
                            retailTicketId = it.retailTicketId
                        ).takeIf { e ->
                            (e.myDrawResultDetails.drawsRemaining ?: 0) > 0
                        }
                    }
                )

                mutableListOf<DrawResultsBundle>(result).apply {
                    addAll(
                        expandResults(bundle, draws, 0)
                    )
                }
            }
        }
    }

    /**
     * Thrown inside ticketsStream's operators, where it ends the stream with its message.
     */
    class DrawStateException(message: String) : Throwable(message)

    /**
     * Success emits the response, error fails the stream and loading completes with nothing.
     */
    private object ApiResultMapper : (UiState<DrawsResponse>) -> Observable<DrawsResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: UiState<DrawsResponse>): Observable<DrawsResponse> {
            return when (state) {
                is UiState.Success -> Observable.just(state.data)
                is UiState.Error -> Observable.error(state.throwable)
                is UiState.Loading -> Observable.empty<DrawsResponse>()
            }
        }
    }

    /**
     * Same mapping for result bundles, used by fetchResultsFor.
     */
    private object TicketResultMapper : (UiState<DrawResultsBundle>) -> Observable<DrawResultsBundle> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: UiState<DrawResultsBundle>): Observable<DrawResultsBundle> {
            return when (state) {
                is UiState.Success -> Observable.just(state.data)
                is UiState.Error -> Observable.error(state.throwable)
                is UiState.Loading -> Observable.empty<DrawResultsBundle>()
            }
        }
    }
}
