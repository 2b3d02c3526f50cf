/*
 * Loads draw data once, at construction, and publishes it through LiveData. One Single zips the
 * draws from getDrawsLimited(0) with game information and fills gameInformation and futureDraws,
 * while a separate Observable fills previousDraws with the past year's draws. drawsPair mirrors
 * futureDraws and previousDraws as one pair, so observers get both lists together. Both
 * subscriptions go through the ioToMain helpers before any LiveData value is set, and both are
 * added to compositeDisposable.
 */
package app.draw.results

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.draw.isCancelledDraw
import app.draw.isPendingDraw
import app.extensions.ioToMainObservable
import app.extensions.ioToMainSingle
import app.logging.Logger
import app.repository.DrawRepository
import app.repository.DrawResultChecker
import app.repository.GameInfoFetcher
import app.repository.GameInfoRepository
import app.repository.ProductOrderRepository
import app.ui.binding.SingleEventLiveData
import app.ui.state.UiState
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate

class DrawResultsViewModel(
    private val resultCacheRepository: DrawResultChecker,
    private val productOrderRepository: ProductOrderRepository,
    drawRepository: DrawRepository,
    gameRepository: GameInfoRepository,
) : BaseViewModel() {

    val loadingState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply { value = ViewState.Loading }

    val gameInformation: MutableLiveData<GameInformation> = MutableLiveData()

    val previousDraws: MutableLiveData<List<Draw>> = MutableLiveData()

    val futureDraws: MutableLiveData<List<Draw>> = MutableLiveData()

    // Pair of <future, previous> draws
    val drawsPair: MediatorLiveData<Pair<List<Draw>?, List<Draw>?>> = MediatorLiveData()

    val productOrders: SingleEventLiveData<ProductOrderOverview> = SingleEventLiveData()

    val productOrderOverviews: SingleEventLiveData<ProductOrderOverview> = SingleEventLiveData()

    init {
        // Each source replaces only its own half of the pair and keeps the other half from the
        // current value: if futureDraws is set first and previousDraws later, drawsPair goes from
        // (future, null) to (future, previous).
        drawsPair.addSource(futureDraws) { drawsPair.value = Pair(it, drawsPair.value?.second) }
        drawsPair.addSource(previousDraws) { drawsPair.value = Pair(drawsPair.value?.first, it) }

        // Both sides map failure to ApiResult.Error instead of erroring, so the zip still succeeds
        // when one request fails and onSuccess receives both results.
        drawRepository.getDrawsLimited(0)
            .map<ApiResult<List<Draw>>> { ApiResult.Data(it) }
            .onErrorResumeNext { e: Throwable ->
                Single.just(ApiResult.Error(e))
            }
            .zipWith(
                gameRepository
                    .observe<GameInformation>("default_game_info", GameInformation::class.java)
                    .flatMap(GameInfoFetcher(gameRepository))
                    .map<ApiResult<GameInformation>> { ApiResult.Data(it) }
                    .onErrorResumeNext { e: Throwable ->
                        Single.just(ApiResult.Error(e))
                    }
            )
            .ioToMainSingle()
            .subscribeBy(
                onSuccess = { pair ->
                    val previousDrawsUiState = pair.first
                    val gameInfoUiState = pair.second
                    if (previousDrawsUiState is ApiResult.Data && gameInfoUiState is ApiResult.Data) {
                        // Values are published only when both results are Data; an Error on either
                        // side leaves gameInformation and futureDraws unchanged and logs nothing.
                        val gameInfo = gameInfoUiState.data
                        gameInformation.value = gameInfo

                        // Sorted by drawDateTime ascending, then cut to the game's
                        // maximumConsecutiveDrawsAllowed, or to 12 when that is null: with 20
                        // draws and a null limit, the first 12 in date order remain.
                        futureDraws.value = previousDrawsUiState.data.sortedWith(FutureDrawsComparator()).take(gameInfo.maximumConsecutiveDrawsAllowed ?: 12)
                    }
                },
                onError = {
                    Logger.log.error(it, "Unable to fetch future draws.")
                },
            )
            .addTo(compositeDisposable)

        // Get the draws of the past year
        val from_ = LocalDate.now().minusYears(1).withDayOfMonth(1)
        // In the chain below, Loading states emit nothing and an Error ends the stream through
        // onError. Each Success is sorted by drawDateTime with cancelled and pending draws
        // removed, and a null draws list becomes an empty list.
        val to_ = LocalDate.now()
        // The range starts on day one of the month a year ago, so it covers up to about thirteen
        // months. previousDraws is set only for a non-empty result, so an empty response keeps the
        // last list.
        drawRepository.getDraws(from_, to_)
            .flatMap { apiResult ->
                when (apiResult) {
                    is UiState.Success -> Observable.just(apiResult.data)
                    is UiState.Error -> Observable.error(apiResult.throwable)
                    is UiState.Loading -> Observable.empty()
                }
            }
            .map { response ->
                response.draws?.sortedWith(PreviousDrawsComparator())
                    ?.filterNot { isCancelledDraw(it) || isPendingDraw(it) }
                    .orEmpty()
            }
            .ioToMainObservable()
            .subscribeBy(
                onNext = { drawsList ->

                    if (drawsList.isNotEmpty()) previousDraws.value = drawsList
                },
                onError = { Logger.log.error(it, "Fetching previous draw results has failed!") },
            )
            .addTo(compositeDisposable)
    }
}
