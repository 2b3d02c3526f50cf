/*
 * Turns the list of orders pushed into ordersSubject into LiveData values for the overview screen.
 * Every derived value maps the subject's latest list, so one onNext updates all of them; because
 * the subject replays its last list, a LiveData that becomes active later still gets the current
 * state. The checked state comes from resultCacheRepository at mapping time, which is why
 * onRefresh re-emits the same list. The total amount zips the all-published and all-checked
 * results through OrdersCombiner, and the amount text formats the winnings of checked orders only.
 */
package nl.jalsatra.android.scan.overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import app.draw.formatNumber
import app.draw.isPublished
import app.repository.DrawResultChecker
import app.tickets.OrdersCombiner
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.TokenService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.product.ProductOrderOverview

class TicketsOverviewViewModel(
    val context: Context,
    tokenService: TokenService,
    analyticsService: AnalyticsTracker,
    endpointService: EndpointService,
    val config: ConfigHolder<AppConfig>,
    val resultCacheRepository: DrawResultChecker,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {
    /**
     * Starts with no value; until the first onNext none of the derived LiveData emits.
     */
    @JvmField val ordersSubject = BehaviorSubject.create<List<ProductOrderOverview>>()

    @JvmField val ordersLiveData: LiveData<List<ProductOrderOverview>>
    @JvmField val publishedOrdersLiveData: LiveData<List<ProductOrderOverview>>
    @JvmField val titleLiveData: LiveData<String>

    @JvmField val hasCheckedLiveData: LiveData<Boolean>

    @JvmField val totalAmountLiveData: LiveData<String>

    @JvmField val amountTextLiveData: LiveData<String>

    init {
        // The LiveData subscribes only while it has active observers; LATEST keeps just the newest
        // list if delivery falls behind.
        ordersLiveData = LiveDataReactiveStreams.fromPublisher(ordersSubject.toFlowable(BackpressureStrategy.LATEST))
        publishedOrdersLiveData = LiveDataReactiveStreams.fromPublisher(
            ObservableMap<List<ProductOrderOverview>, List<ProductOrderOverview>>(ordersSubject) { orders ->
                orders.filter { order -> order.draw.isPublished() }
            }.toFlowable(BackpressureStrategy.LATEST)
        )
        titleLiveData = LiveDataReactiveStreams.fromPublisher(
            ObservableMap<List<ProductOrderOverview>, String>(ordersSubject) { orders ->
                val allScanned = orders.all { order -> order.hasScanResult }
                val allRead = orders.all { order -> order.hasReadBarcode }
                context.getString(
                    if (allRead || !allScanned)
                        R.string.ticket_overview_title
                    else
                        R.string.scan_overview_title
                )
            }.toFlowable(BackpressureStrategy.LATEST)
        )
        // all() on an empty list is true, so no orders counts as all checked.
        val allChecked = ObservableMap<List<ProductOrderOverview>, Boolean>(ordersSubject) { orders ->
            orders.all { order ->
                resultCacheRepository.isDrawChecked(order.draw.drawId, order.productOrderIds)
            }
        }
        val allPublished = ObservableMap<List<ProductOrderOverview>, Boolean>(ordersSubject) { orders ->
            orders.all { order -> order.draw.isPublished() }
        }
        // True when at least one order's draw is checked; false for an empty list.
        hasCheckedLiveData = LiveDataReactiveStreams.fromPublisher(
            ObservableMap<List<ProductOrderOverview>, Boolean>(ordersSubject) { orders ->
                orders.firstOrNull { order ->
                    resultCacheRepository.isDrawChecked(order.draw.drawId, order.productOrderIds)
                } != null
            }.toFlowable(BackpressureStrategy.LATEST)
        )
        // Example: orders with totalWinnings 500 and 200 where only the first draw is checked sum
        // to 500.
        val totalWinnings = ObservableMap<List<ProductOrderOverview>, Long>(ordersSubject) { orders ->
            orders.sumOf { order ->
                if (resultCacheRepository.isDrawChecked(order.draw.drawId, order.productOrderIds)) order.totalWinnings else 0L
            }
        }
        // zip pairs the nth result of each stream; both map the same subject, so each pair comes
        // from the same list.
        totalAmountLiveData = LiveDataReactiveStreams.fromPublisher(Observable.zip(allPublished, allChecked, OrdersCombiner(this)).toFlowable(BackpressureStrategy.LATEST))
        amountTextLiveData = LiveDataReactiveStreams.fromPublisher(
            ObservableMap<Long, String>(totalWinnings) { winnings -> winnings.formatNumber(100.0, false) }.toFlowable(BackpressureStrategy.LATEST)
        )
    }

    // Re-emits the current orders so every derived value is recomputed.
    override fun onRefresh(showProgress: Boolean) {
        // Before any list has been pushed the value is null and the refresh does nothing;
        // showProgress is not used.
        val orders = ordersSubject.value
        if (orders != null) {
            ordersSubject.onNext(orders)
        }
    }
}
