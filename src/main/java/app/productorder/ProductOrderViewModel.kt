package app.productorder

import androidx.lifecycle.MutableLiveData
import app.extensions.ioToMainObservable
import app.logging.Logger
import app.repository.DrawRepository
import app.repository.ProductOrderRepository
import app.ui.state.UiState
import app.util.DrawDateUtils
import app.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.LocalDate

/**
 * The draws My tickets navigates: [productOrderOverviews] pairs the past year's draws with the open
 * draws that the player has tickets in.
 */
class ProductOrderViewModel(
    drawRepository: DrawRepository,
    productOrderRepository: ProductOrderRepository,
) : BaseViewModel() {

    // Pair of <past, product order> draws, set once both are loaded
    val productOrderOverviews: MutableLiveData<Pair<List<Draw>?, List<Draw>?>> = MutableLiveData()

    init {
        drawRepository.getDraws(LocalDate.now().minusYears(1), null)
            .flatMap { state ->
                when (state) {
                    is UiState.Success -> Observable.just(state.data.draws.orEmpty())
                    is UiState.Error -> Observable.error(state.throwable)
                    is UiState.Loading -> Observable.empty()
                }
            }
            .flatMap { draws ->
                val (open, past) = draws.partition { DrawDateUtils.isOpen(it) }
                // Every past draw is in the first list already, so only the open ones are asked for
                // the player's tickets. A failed request counts as no tickets.
                Observable.fromIterable(open)
                    .concatMap { draw ->
                        productOrderRepository.myOrders(draw.drawId!!)
                            .filter { it is UiState.Success && it.data.results.isNotEmpty() }
                            .map { draw }
                    }
                    .toList()
                    .map { Pair(past, it) }
                    .toObservable()
            }
            .ioToMainObservable()
            .subscribeBy(
                onNext = { productOrderOverviews.value = it },
                onError = { Logger.log.error(it, "Fetching the draws of My tickets has failed!") },
            )
            .addTo(compositeDisposable)
    }
}
