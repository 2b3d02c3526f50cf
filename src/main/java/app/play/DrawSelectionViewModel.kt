/*
 * Holds the state of a screen where the player chooses which upcoming draws to play: once, a fixed
 * run, a chosen count (Multiple) or a subscription, plus a day filter and a rollover notice.
 * Settings are read from the config once, at construction, into plain fields. loadDraws fills
 * draws, and every derived LiveData recomputes from draws, drawOption, drawCount and the rollover
 * flags. Property initialisers run in declaration order, so the blocked flags must stay above the
 * first use of preselectedOptionProvider.
 */
package app.play

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.AppConstants
import app.configuration.ConfigHolder
import app.extensions.ioToMainSingle
import app.extensions.mapLiveData
import app.format.FormatUtils
import app.repository.DrawRepository
import app.repository.GameInfoFetcher
import app.repository.GameInfoRepository
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import config.model.AppConfig
import config.model.DrawOption
import schedule.DrawDay
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.OffsetDateTime

class DrawSelectionViewModel(
    private val drawRepository: DrawRepository,
    private val gameRepository: GameInfoRepository,
    val errorMapper: ErrorMapper,
    private val config: ConfigHolder<AppConfig>
) : GameInfoViewModel() {

    private inner class PreselectedOptionProvider : (() -> DrawOption) {
        /**
         * Starts from the configured option, or AppConstants.refreshPolicy when none is set, and
         * steps down when that option is blocked. For example, Fixed with fixed blocked becomes
         * Multiple, or Once if Multiple is also blocked. Multiple and Subscription fall straight
         * back to Once, and Once is never changed.
         */
        override fun invoke(): DrawOption {
            var preselectedOption = config.get().game.draws.preselectedDrawOption ?: AppConstants.refreshPolicy

            if (preselectedOption == DrawOption.Multiple && multipleDrawsBlocked) {
                preselectedOption = DrawOption.Once
            } else if (preselectedOption == DrawOption.Subscription && subscriptionDrawsBlocked) {
                preselectedOption = DrawOption.Once
            } else if (preselectedOption == DrawOption.Fixed && fixedDrawsBlocked && !multipleDrawsBlocked) {
                preselectedOption = DrawOption.Multiple
            } else if (preselectedOption == DrawOption.Fixed && fixedDrawsBlocked && multipleDrawsBlocked) {
                preselectedOption = DrawOption.Once
            }

            return preselectedOption
        }
    }

    /**
     * Null means not loaded yet or reloading, because loadDraws clears it before each request.
     */
    val draws = MutableLiveData<List<Draw>>()

    /**
     * These flags are snapshots taken at construction, so later config changes are not seen. They
     * must be assigned before the initialiser of drawOption runs the provider, or the provider
     * would read them as false.
     */
    val multipleDrawsBlocked = !config.get().game.draws.playMultipleDraws
    val subscriptionDrawsBlocked = !config.get().game.draws.playSubscriptionDraws
    val fixedDrawsBlocked = !config.get().game.draws.playFixedDraws

    val rolloverShown: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null when the config has no rollover.
     */
    val rolloverDateTime = config.get().game.draws.rollover?.getRolloverDateTime()?.toOffsetDateTime()
    val rolloverHighlighted: MutableLiveData<Boolean> = MutableLiveData(false)
    val rolloverExplanation: MutableLiveData<String> = MutableLiveData(config.get().game.draws.rollover?.explanation ?: "")

    val preselectedOptionProvider: () -> DrawOption = PreselectedOptionProvider()
    val drawOption: MutableLiveData<DrawOption> = MutableLiveData(preselectedOptionProvider())

    val isOnceSelected = drawOption.mapLiveData { it == DrawOption.Once }
    val isFixedSelected = drawOption.mapLiveData { it == DrawOption.Fixed }
    val isMultipleSelected = drawOption.mapLiveData { it == DrawOption.Multiple }
    val isSubscriptionSelected = drawOption.mapLiveData { it == DrawOption.Subscription }

    val dayFilter: MutableLiveData<DrawDay> = MutableLiveData(DrawDay.Both)

    private val isBothDays = dayFilter.mapLiveData { it == DrawDay.Both }
    private val isTuesdaySelected = dayFilter.mapLiveData { it == DrawDay.Tuesday }
    private val isFridaySelected = dayFilter.mapLiveData { it == DrawDay.Friday }

    /**
     * Holds the number of draws minus 2, so 0 means two draws; -1 means nothing chosen yet.
     */
    private val drawCount: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Falls back to 5 fixed draws and 2 preselected draws when the config leaves them unset.
     */
    val fixedDraws: Int = config.get().game.draws.fixedDraws ?: 5
    private val preselectedDraws: Int = config.get().game.draws.preselectedDraws ?: 2

    /**
     * True once the loaded list holds at least fixedDraws entries and fixed play is allowed; a
     * null list counts as empty.
     */
    private val isFixedLimitReached = draws.mapLiveData { drawList ->
        (drawList?.size ?: 0) >= fixedDraws && !fixedDrawsBlocked
    }

    /**
     * True when more than one draw is loaded and multiple play is allowed.
     */
    private val showMultipleWarning = draws.mapLiveData { (it?.size ?: 0) > 1 && !multipleDrawsBlocked }

    private val isPlayEnabled = object : MediatorLiveData<Boolean>() {
        var draws: List<Draw>? = null
        var rolloverShown: Boolean = false

        init {
            addSource(this@DrawSelectionViewModel.draws) {
                draws = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.rolloverShown) {
                this.rolloverShown = it
                updateValue()
            }
            // Only triggers a recompute, because updateValue reads drawOption.value directly.
            addSource(this@DrawSelectionViewModel.drawOption) {
                updateValue()
            }
        }

        private fun updateValue() {
            // Play needs at least one loaded draw, subscription draws allowed when Subscription is
            // selected, and no rollover showing. Null or empty draws disable it.
            value = (draws?.size ?: 0) > 0 &&
                !(subscriptionDrawsBlocked && drawOption.value == DrawOption.Subscription) && !rolloverShown
        }
    }

    /**
     * Picks the earliest draw date of the list; an empty or null list gives null. Every draw needs
     * a drawDateTime here, as a null one throws.
     */
    val lastDrawDate: LiveData<String?> = draws.mapLiveData {
        it
            ?.minByOrNull { d -> d.drawDateTime!! }
            ?.drawDateTime
            ?.let { dateTime -> formatDrawDate(dateTime, isCapitalized = true, isDay = true) }
    }

    /**
     * Emits the constant fixedDraws each time draws changes, so observers get it only after a draw
     * update.
     */
    private val fixedCountLiveData: LiveData<Int> = draws.mapLiveData { fixedDraws }

    private val selectedCountLiveData = object : MediatorLiveData<Int>() {
        var drawoption: DrawOption = DrawOption.Unknown
        var drawCount = -1
        init {
            addSource(this@DrawSelectionViewModel.drawCount) {
                drawCount = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.drawOption) {
                drawoption = it
                updateValue()
            }
        }
        private fun updateValue() {
            // Maps the option to a draw count: for example Fixed gives fixedDraws, and any other
            // option, such as Multiple, adds 2 back to drawCount, so drawCount 1 gives 3. An unset
            // drawCount of -1 stays -1.
            value = when (drawoption) {
                DrawOption.Unknown -> -1
                DrawOption.Once -> 1
                DrawOption.Fixed -> fixedDraws
                DrawOption.Subscription -> 1
                else -> drawCount.takeIf { it != -1 }?.plus(2) ?: -1
            }
        }
    }

    private val isAddEnabled = object : MediatorLiveData<Boolean>() {
        var drawCount: List<Draw>? = emptyList()
        var rolloverHighlighted = false
        var drawoption: DrawOption = DrawOption.Unknown
        init {
            addSource(this@DrawSelectionViewModel.draws) {
                drawCount = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.rolloverHighlighted) {
                rolloverHighlighted = it
                updateValue()
            }
            addSource(drawOption) {
                drawoption = it
                updateValue()
            }
        }
        private fun updateValue() {
            // Enabled only while the rollover is highlighted, exactly one draw is loaded and Once
            // is selected. The empty starting list keeps it false until draws emits.
            value = rolloverHighlighted && drawCount?.size == 1 && drawoption == DrawOption.Once
        }
    }

    val fixedCount: LiveData<Int> get() = fixedCountLiveData
    val fixedLimitReached: LiveData<Boolean> get() = isFixedLimitReached
    val multipleWarning: LiveData<Boolean> get() = showMultipleWarning
    val playEnabled: LiveData<Boolean> get() = isPlayEnabled
    val removeEnabled: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        var rolloverHighlighted = false
        var drawCount: List<Draw>? = emptyList()
        var option: DrawOption = DrawOption.Unknown

        init {
            addSource(draws) {
                drawCount = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.rolloverHighlighted) {
                this.rolloverHighlighted = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.drawOption) {
                option = it
                updateValue()
            }
        }

        private fun updateValue() {
            // Enabled only while the rollover is highlighted, Fixed is selected and exactly
            // fixedDraws draws are loaded.
            value = rolloverHighlighted && drawCount?.size == fixedDraws && option == DrawOption.Fixed
        }
    }
    val countEnabled: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        var drawCount: List<Draw>? = emptyList()
        var count: Int = -1
        var rolloverHighlighted = false
        var option: DrawOption = DrawOption.Unknown

        init {
            addSource(draws) {
                drawCount = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.drawCount) {
                count = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.rolloverHighlighted) {
                this.rolloverHighlighted = it
                updateValue()
            }
            addSource(this@DrawSelectionViewModel.drawOption) {
                option = it
                updateValue()
            }
        }

        private fun updateValue() {
            // lastIndex is size minus 1, so this holds when the list size equals count plus 2. For
            // example, count 1 needs three loaded draws. A null list never matches.
            value = rolloverHighlighted && drawCount?.lastIndex == count + 1 && option == DrawOption.Multiple
        }
    }
    val addEnabled: LiveData<Boolean> get() = isAddEnabled
    val fixedSelected: LiveData<Boolean> get() = isFixedSelected
    val multipleSelected: LiveData<Boolean> get() = isMultipleSelected
    val onceSelected: LiveData<Boolean> get() = isOnceSelected
    val subscriptionSelected: LiveData<Boolean> get() = isSubscriptionSelected

    val bothDays: LiveData<Boolean> get() = isBothDays
    val tuesday: LiveData<Boolean> get() = isTuesdaySelected
    val friday: LiveData<Boolean> get() = isFridaySelected

    val drawsAndFlag: MediatorLiveData<Pair<List<Draw>?, Boolean>> = object : MediatorLiveData<Pair<List<Draw>?, Boolean>>() {
        var flag = false
        var drawsList: List<Draw>? = null
        init {
            // Each source stores its latest value and re-emits the pair, so observers always get
            // both halves together; draws stays null until the first list arrives.
            addSource(draws) { drawsList = it; value = Pair(drawsList, flag) }
            addSource(rolloverShown) { flag = it; value = Pair(drawsList, flag) }
        }
    }

    val drawsAndCount: MediatorLiveData<Pair<Int, List<Draw>?>> = object : MediatorLiveData<Pair<Int, List<Draw>?>>() {
        var count: Int = -1
        var drawsList: List<Draw>? = null
        init {
            // Pairs the raw drawCount (offset by 2, -1 when unset) with the current list; it
            // re-emits whenever either changes.
            addSource(draws) { drawsList = it; value = Pair(count, drawsList) }
            addSource(drawCount) { count = it; value = Pair(count, drawsList) }
        }
    }

    /** The names the play screen reads these by. */
    val drawSelection: LiveData<Pair<List<Draw>?, Boolean>> get() = drawsAndFlag
    val multipleDrawSelection: LiveData<Pair<Int, List<Draw>?>> get() = drawsAndCount
    val selectedDrawIndex: LiveData<Int> get() = selectedCountLiveData
    /**
     * Exposes drawCount as stored, still offset by 2.
     */
    val multipleDrawSelectorIndex: LiveData<Int> get() = drawCount

    fun setDrawCount(countParam: Int?) {
        // A repeated count is ignored, but null always runs, which resets to the preselected
        // count: the default 2 gives count 0.
        if (countParam == null || drawCount.value != countParam) {
            val count = countParam ?: (preselectedDraws - 2)
            // With no draws loaded, the list size defaults to 2, so maxCount is 0.
            val maxCount = (draws.value?.size ?: 2) - 2
            // Am I trying to add the last allowed fixed draw?
            if (count + 2 == fixedDraws) {
                // Are we known to have reached the fixed limit already?
                if ((draws.value?.size ?: 0) >= fixedDraws && !fixedDrawsBlocked) {
                    // Reaching the fixed size switches the option to Fixed instead of storing a
                    // count. For example, fixedDraws 5 and countParam 3 with five or more draws
                    // loaded selects Fixed and leaves drawCount unchanged.
                    selectFixedOption()
                    // Without an explicit count, reset the selection to the first step
                    if (countParam == null) {
                        drawCount.value = 0
                    }
                    return
                }
            }
            // Clamps to what is loaded. For example, count 3 with four draws loaded gives maxCount
            // 2, so drawCount becomes 2.
            drawCount.value = if (count <= maxCount) count else maxCount
        }
    }

    fun selectFixedOption() {
        // Skips the assignment when Fixed is already selected, so observers of drawOption are not
        // triggered again.
        if (drawOption.value != DrawOption.Fixed) {
            drawOption.value = DrawOption.Fixed
        }
    }

    fun selectOnceOption() {
        if (drawOption.value != DrawOption.Once) {
            drawOption.value = DrawOption.Once
        }
    }

    fun loadDraws(limit: Int) {
        // Clearing both first disables play and the derived states until the new results arrive.
        draws.value = null
        gameInformation.value = null

        // Each request is mapped to an ApiResult, and onErrorResumeNext lets a mapper replace a
        // failure with another single before the two are zipped.
        val loadDraws = drawRepository.getDrawsLimited(limit)
            .map<ApiResult<Any?>>(ListToSuccessMapper)
            .onErrorResumeNext(ErrorSingleMapper)

        val gameInfoSingle = gameRepository.observe<GameInformation>("default_game_info", GameInformation::class.java)
            .flatMap(GameInfoFetcher(gameRepository))
            .map<ApiResult<Any?>>(GameInfoToSuccessMapper)

        val loadGameInfo = gameInfoSingle
            .onErrorResumeNext(ErrorResultMapper)

        // zipWith waits for both singles, so the handlers get draws and game information together.
        val disposable = loadDraws
            .zipWith(loadGameInfo)
            .ioToMainSingle()
            .subscribeBy(
                onError = DrawingErrorHandler(this),
                onSuccess = DrawResultsHandler(this)
            )

        // Kept with the other subscriptions so it can be disposed along with them.
        disposables.add(disposable)
    }

    /**
     * numberOfDrawsPasses counts from 1 on a sorted copy, so draws.value itself is not reordered.
     * For 1, it returns only that date, starting in lower case. For 3, it fills the from-until
     * string with the first and third dates. A count of zero, a count past the list, or null draws
     * gives an empty string.
     */
    fun getPlayedDrawsText(context: Context, numberOfDrawsPasses: Int, dayFirst: Boolean): String {
        val sortedList = draws.value?.sortedWith(DrawDateComparator())
        return if (sortedList != null) {
            sortedList.getOrNull(numberOfDrawsPasses - 1)?.let { draw ->
                if (numberOfDrawsPasses == 1) {
                    formatDrawDate(draw.drawDateTime, isCapitalized = false, isDay = dayFirst)
                } else {
                    context.getString(
                        R.string.play_draws_from_until,
                        formatDrawDate(sortedList.getOrNull(0)?.drawDateTime, isCapitalized = true, isDay = dayFirst),
                        formatDrawDate(draw.drawDateTime, isCapitalized = false, isDay = dayFirst)
                    )
                }
            } ?: return ""
        } else {
            ""
        }
    }

    private class DrawDateComparator : Comparator<Draw> {
        override fun compare(o1: Draw, o2: Draw): Int {
            // compareValues orders null dates before any date, so draws without a date sort first.
            return compareValues(o1.drawDateTime, o2.drawDateTime)
        }
    }

    companion object {
        fun formatDrawDate(drawDate: OffsetDateTime?, isCapitalized: Boolean, isDay: Boolean): String {
            if (drawDate != null) {
                val formatter = if (isDay) FormatUtils.weekdayDayMonthFormat else FormatUtils.dayMonthLongFormat
                // The whole text is lower-cased in the Dutch locale first, so only the first
                // character is raised when isCapitalized is set; a null date gives an empty
                // string.
                var text = formatter.format(drawDate).lowercase(AppConstants.DUTCH_LOCALE)
                if (isCapitalized && text.isNotEmpty()) {
                    text = text[0].titlecase(AppConstants.DUTCH_LOCALE) + text.substring(1)
                }
                return text
            }
            return ""
        }
    }
}
