package nl.jalsatra.android.scan.overview

import android.content.Context
import androidx.lifecycle.q_2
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
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.k_2
import io.reactivex.subjects.a_2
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
     * Every value below is derived from this one source. Pushing a list recomputes all of them
     * together.
     */
    @JvmField val ordersSubject = a_2<List<ProductOrderOverview>>()

    @JvmField val ordersLiveData: q_2<List<ProductOrderOverview>>
    @JvmField val publishedOrdersLiveData: q_2<List<ProductOrderOverview>>
    @JvmField val titleLiveData: q_2<String>

    @JvmField val hasCheckedLiveData: q_2<Boolean>

    @JvmField val totalAmountLiveData: q_2<String>

    @JvmField val amountTextLiveData: q_2<String>

    init {
        ordersLiveData = q_2(ordersSubject.k())
        publishedOrdersLiveData = q_2(
            t_2<List<ProductOrderOverview>, List<ProductOrderOverview>>(ordersSubject) { orders ->
                orders.filter { order -> order.draw.isPublished() }
            }.k()
        )
        titleLiveData = q_2(
            t_2<List<ProductOrderOverview>, String>(ordersSubject) { orders ->
                val allScanned = orders.all { order -> order.hasScanResult }
                val allRead = orders.all { order -> order.hasReadBarcode }
                // The scan title is shown only when every order has a scan result and at least one
                // lacks a read barcode. An empty list makes both all() checks true, which gives
                // the ticket title.
                context.getString(
                    if (allRead || !allScanned)
                        R.string.ticket_overview_title
                    else
                        R.string.scan_overview_title
                )
            }.k()
        )
        // all() is true for an empty list, so with no orders this and allPublished both report
        // true.
        val allChecked = t_2<List<ProductOrderOverview>, Boolean>(ordersSubject) { orders ->
            orders.all { order ->
                resultCacheRepository.isDrawChecked(order.draw.drawId, order.productOrderIds)
            }
        }
        val allPublished = t_2<List<ProductOrderOverview>, Boolean>(ordersSubject) { orders ->
            orders.all { order -> order.draw.isPublished() }
        }
        // True once any single order is checked, and false for an empty list. allChecked needs
        // every order instead.
        hasCheckedLiveData = q_2(
            t_2<List<ProductOrderOverview>, Boolean>(ordersSubject) { orders ->
                orders.firstOrNull { order ->
                    resultCacheRepository.isDrawChecked(order.draw.drawId, order.productOrderIds)
                } != null
            }.k()
        )
        // Only checked orders count. Unchecked ones add 0, so with two orders of 500 and 300 where
        // only the first is checked, the total is 500.
        val totalWinnings = t_2<List<ProductOrderOverview>, Long>(ordersSubject) { orders ->
            orders.sumOf { order ->
                if (resultCacheRepository.isDrawChecked(order.draw.drawId, order.productOrderIds)) order.totalWinnings else 0L
            }
        }
        // The total text depends on both the published and the checked flags, so it needs the same
        // emission on both streams.
        totalAmountLiveData = q_2(k_2.c(allPublished, allChecked, OrdersCombiner(this)).k())
        amountTextLiveData = q_2(
            t_2<Long, String>(totalWinnings) { winnings -> formatNumber(winnings, 100.0, false) }.k()
        )
    }

    // Re-emits the current orders so every derived value is recomputed.
    override fun onRefresh(showProgress: Boolean) {
        val orders = ordersSubject.o()
        if (orders != null) {
            ordersSubject.onNext(orders)
        }
    }
}
