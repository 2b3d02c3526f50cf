/*
 * Places a subscription order built from subscriptionOrder, which must be set before placeOrder
 * runs. The repository response fills the overview's LiveData fields: ticket and draw counts,
 * first start date, per-draw and total prices, playing-day text and final status. An error goes to
 * errorLive and restores any saved orderStatus into orderStatusLive, while success sets AllOk;
 * both paths clear orderStatus.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import app.config.AppConstants
import errors.typed.ErrorMapper
import app.extensions.getFirstVersionStartDate
import app.extensions.getModifiedTotalPrice
import app.extensions.getPlayingDays
import app.extensions.getPlayingDaysCount
import app.extensions.toOrderTickets
import app.format.FormatUtils
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferences
import app.repository.SubscriptionRepository
import app.tracking.AnalyticsTracker
import store.ConfigHolder
import rx.DisposableHelper

class PlayOverviewSubscriptionViewModel(
    private val applicationContext: Context,
    analyticsService: AnalyticsTracker,
    val config: ConfigHolder<AppConfig>,
    val subscriptionRepository: SubscriptionRepository,
    val errorMapper: ErrorMapper
) : BasePlayOverviewSubscriptionViewModel(
    analyticsService
) {

    val isLoading2 = MutableLiveData(false)
    @JvmField val playingDaysText = MutableLiveData<String?>()
    /** The ticket list is open; the overview binding reads it directly. */
    @JvmField val ticketsExpanded: MutableLiveData<Boolean> = isLoading2

    fun placeOrder(statusUpdate: Boolean) {
        val subscription = subscriptionRepository.placeOrder(
            SubscriptionRepository.createOrder(
                tickets = subscriptionOrder.tickets,
                subscriptionOption = subscriptionOrder.subscriptionOption,
            )
        ).doOnError {
            Logger.log("Product order could not be verified")
        }.subscribeBy(
            onError = {
                errorLive.value = errorMapper.mapError(it)
                orderStatus?.let {
                    orderStatusLive.value = it
                    orderStatus = null
                }
            },
            onSuccess = { response ->
                val tickets = response.toOrderTickets()

                ticketCount.value = tickets.size
                response.getFirstVersionStartDate()?.let {
                    // Formatted with the weekday pattern and lowercased with the Dutch locale;
                    // with no start date, dateText keeps its old value.
                    dateText.value = it.format(FormatUtils.weekdayDayMonthFormat).lowercase(AppConstants.DUTCH_LOCALE)
                }

                val updatedVersionIds = response.modifiedItems.orEmpty().map { it.affectedVersions.orEmpty().toList() }.flatten()
                response.allRelevantItems.orEmpty()
                    .map {
                        val versions = it.subscriptionItemVersions.orEmpty().toList()
                        versions
                    }
                    .flatten()
                    .filter { updatedVersionIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
                    .firstOrNull()
                    ?.pricePerDraw
                    ?.toInt()
                    ?.let {
                        // Prices are in cents: a per-draw price of 250 with 3 tickets passes 2.5
                        // and 750 / 100.0 = 7.5 to formatAmount.
                        drawPriceText.value = FormatUtils.formatAmount(it / 100.0)
                        totalPriceText.value = FormatUtils.formatAmount(it * tickets.size / 100.0)
                    }

                drawCount.value = response.getPlayingDaysCount()

                response.getModifiedTotalPrice()?.let {
                    priceText.value = FormatUtils.formatAmount(it / 100.0)
                }

                playingDaysText.value = applicationContext.run {
                        val daysOfWeek = response.getPlayingDays()
                        when {
                            // The inner when has no else, so FRI and TUE must cover every
                            // PlayingDays value for this to compile.
                            daysOfWeek.size == 1 -> when (daysOfWeek.first()) {
                                EurojackpotTicketPreferences.PlayingDays.FRI -> getString(R.string.play_subscription_order_success_playingdays_friday)
                                EurojackpotTicketPreferences.PlayingDays.TUE -> getString(R.string.play_subscription_order_success_playingdays_tuesday)
                            }

                            // Two days give the combined text; any other count gives an empty
                            // string, which capitalize leaves empty.
                            daysOfWeek.size == 2 -> getString(R.string.play_subscription_order_success_playingdays_both)

                            else -> ""
                        }.capitalize()
                    }

                orderStatusLive.value = OrderStatus.AllOk
                orderStatus = null
            }
        )
        // Registers the Rx subscription in disposables.
        DisposableHelper.add(disposables, subscription)
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged; an empty string stays
     * empty.
     */
    private fun String.capitalize(): String {
        return replaceFirstChar { it.uppercaseChar() }
    }
}
