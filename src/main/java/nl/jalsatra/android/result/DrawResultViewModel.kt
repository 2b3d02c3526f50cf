/*
 * Loads the published draws of the past year and loads the details of whichever draw is selected
 * by index. onRefresh fills draws; a new index on selectedIndexSubject, or a changed draw list,
 * calls loadResult, which puts its result into drawResultData. Most display values are LiveData
 * mapped from drawResultData, so they all follow each new result. contentState and error carry the
 * loading, content and error state, and every subscription is added to compositeDisposable.
 */
package nl.jalsatra.android.result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.draw.tileTitle
import app.format.ElapsedTime
import app.format.FormatUtils
import app.optional.None
import app.optional.Optional
import app.optional.toOptional
import app.repository.DrawRepository
import app.tracking.AnalyticsTracker
import app.tracking.FeatureManager
import app.tracking.SessionService
import app.ui.state.UiState
import app.viewmodel.ViewState
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorAction
import errors.typed.ErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The draw results screen: the published draws of the past year (newest first) and the numbers,
 * prize tiers and jackpot of the selected one.
 */
class DrawResultViewModel(
    private val context: Context,
    analyticsService: AnalyticsTracker,
    featureService: FeatureManager,
    val sessionService: SessionService,
    private val drawRepository: DrawRepository,
    config: ConfigHolder<AppConfig>,
    private val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, config.get().api.contentMaxAge) {

    /** Published draws, newest first. */
    val draws = MutableLiveData<List<Draw>>()

    /** The same draws for the carousel, oldest first. */
    val drawNavigation: LiveData<List<DrawNavigationData>> = draws.map { list -> list.reversed().map { DrawNavigationData(it, null) } }

    val selectedDraw = MutableLiveData<Draw>()

    /** Index into [draws] of the draw shown; -1 before the first selection. */
    var selectedIndex = -1

    /**
     * An index pushed here loads the draw at that position in draws. An index with no draw there,
     * including one pushed before draws arrive, loads nothing, and pushing the same index again is
     * filtered out. onRefresh reads selectedIndex instead, and this subject does not update that
     * field.
     */
    val selectedIndexSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Starts as None, so the mapped values below begin empty: a blank title, no winnings and a
     * jackpot of 0.
     */
    val drawResultData = MutableLiveData<Optional<DrawResult>>(None)

    val contentState = MutableLiveData<ViewState>(ViewState.Loading)

    val error = MutableLiveData<Error>()

    var retryAction: ErrorAction? = null

    val winnings: LiveData<Array<PrizeCategoryWinnings>?> = drawResultData.map { it.toNullable()?.winnings }

    /**
     * Blank until a result with a draw time arrives; the time is then formatted with
     * longDateFormatter.
     */
    val title: LiveData<String> = drawResultData.map { it.toNullable()?.drawDateTime?.let(longDateFormatter::format) ?: "" }

    val extraInfoTitle: LiveData<String> = drawResultData.map { it.toNullable()?.tileTitle(context, recent = false) ?: "" }

    val extraInfoVisible: LiveData<Boolean> = drawResultData.map { it.toNullable()?.drawStatus == DrawStatusType.PUBLISHED }

    val selectedRow: LiveData<SelectedNumberRow> = drawResultData.map { result ->
        val numbers = result.toNullable()?.result
        // Main and bonus numbers are each sorted ascending; a missing result gives two empty
        // lists.
        SelectedNumberRow(numbers?.numbers.orEmpty().sorted().toMutableList(), numbers?.bonusNumbers.orEmpty().sorted().toMutableList())
    }

    private val jackpot: LiveData<Long> = drawResultData.map { it.toNullable()?.jackpotAmountGross ?: 0L }

    val jackpotAmount: LiveData<String> = jackpot.map { FormatUtils.formatNumber(it, 100.0, true) }

    val elapsedTime: LiveData<ElapsedTime> = jackpot.map { ElapsedTime(it) }

    /**
     * Integer division truncates: 12_345_000_000 gives "123" and 9_999_999_999 gives "99".
     */
    val jackpotContentDescription: LiveData<String> = jackpot.map { context.getString(R.string.currency_millions, (it / 100_000_000).toString()) }

    /** The jackpot counter's background has room for two or three digits of millions. */
    val headerImage: LiveData<Int> = jackpot.map {
        // The threshold equals 100 in the scale of the content description (10_000_000_000 /
        // 100_000_000). From there the three-digit background is used.
        if (it >= 10_000_000_000L) R.drawable.img_result_jackpot_counter_gold_three_digits else R.drawable.img_result_jackpot_counter_gold_two_digits
    }

    /**
     * These values are read from config once, at construction, so later config changes do not
     * reach them.
     */
    val feature: LiveData<Feature> = MutableLiveData(config.get().features.appFeature)

    val extraFeature: LiveData<Feature> = MutableLiveData(config.get().features.purchase)

    val ticketScanEnabled: LiveData<Boolean> = MutableLiveData(!config.get().features.ticketScanFeature.disabled)

    val buttonVisible: Boolean = featureService.isFullVersion

    val drawDisclaimerText: String = config.get().game.disclaimer

    val drawDisclaimerLink: String = config.get().links.disclaimer

    private var resultLoad: Disposable? = null

    init {
        // distinctUntilChanged lets only a new index start a load; getOrNull ignores indices out
        // of range, such as −1.
        compositeDisposable += selectedIndexSubject.distinctUntilChanged().subscribe { index ->
            draws.value?.getOrNull(index)?.drawId?.let { loadResult(it) }
        }
    }

    fun track(screen: AnalyticsTracker.Screen) = trackScreen(screen)

    override fun onRefresh(current: Boolean) {
        // Each refresh reads the clock to set the one-year window and adds a new subscription to
        // compositeDisposable.
        compositeDisposable += drawRepository.getDraws(LocalDate.now().minusYears(1), LocalDate.now())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { state ->
                when (state) {
                    is UiState.Loading -> if (draws.value == null) contentState.value = ViewState.Loading
                    is UiState.Error -> showError(state.throwable)
                    is UiState.Success -> {
                        // Only published draws are kept, newest first, matching the order that
                        // selectedIndex counts in.
                        val published = state.data.draws.orEmpty()
                            .filter { it.drawStatus == DrawStatusType.PUBLISHED }
                            .sortedByDescending { it.drawDateTime }
                        // The list is replaced only when the draw IDs or their order differ. A
                        // refresh that returns the same IDs leaves draws and the loaded result
                        // untouched.
                        if (published.map { it.drawId } != draws.value?.map { it.drawId }) {
                            draws.value = published
                            // Reloads whatever draw now sits at selectedIndex. With index 0, a
                            // newly published draw moves to the front and is the one loaded.
                            published.getOrNull(selectedIndex)?.drawId?.let(::loadResult)
                        }
                        // With no published draws no result load follows, so this line ends the
                        // loading state. Otherwise contentState stays as it is until loadResult
                        // reports.
                        if (published.isEmpty()) contentState.value = ViewState.Content
                    }
                }
            })
    }

    private fun loadResult(drawId: String) {
        // Disposing the previous load stops an older, slower response from overwriting the result
        // of a newer selection.
        resultLoad?.dispose()
        resultLoad = drawRepository.getDrawDetails(drawId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { state ->
                when (state) {
                    is UiState.Loading -> contentState.value = ViewState.Loading
                    is UiState.Error -> showError(state.throwable)
                    is UiState.Success -> {
                        drawResultData.value = state.data.toOptional()
                        contentState.value = ViewState.Content
                    }
                }
            }).also { compositeDisposable += it }
    }

    private fun showError(throwable: Throwable) {
        // Every failure, from the list or from a detail load, is mapped as retryable and switches
        // the whole screen to its error state.
        error.value = errorMapper.map(throwable, isRetryable = true)
        contentState.value = ViewState.Error
    }

    companion object {
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = FormatUtils.weekdayDayMonthFormat

        @JvmField
        val longDateFormatter: DateTimeFormatter = FormatUtils.weekdayFullDateFormat
    }
}
