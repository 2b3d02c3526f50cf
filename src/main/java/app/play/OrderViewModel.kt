/*
 * Recomputes the order summary for a number-draw play screen and sends the order whenever the
 * tickets, draw count or chosen draw day change. Three observers in init all lead into refresh.
 * Refresh checks ticket and draw caps and the player's day, week and month spending limits, then
 * builds tickets through buildOrderTickets. A submitting flag picks between placing a subscription
 * order and verifying an anonymous product order. Both outcomes go to handler objects that write
 * back into this view model's LiveData.
 */
package app.play

import android.content.Context
import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import configuration.ConfigHolder
import app.config.AppConstants
import schedule.DrawDay
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import auth.player.PlayerLimits
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.play.SelectedNumberRow
import app.repository.ProductOrderRepository
import app.repository.SubscriptionRepository
import app.extensions.ioToMainSingle
import rx.DisposableHelper
import app.tracking.SessionService
import app.format.FormatUtils

class OrderViewModel(
    context: Context,
    config: ConfigHolder<AppConfig>,
    val productOrderRepository: ProductOrderRepository,
    val subscriptionRepository: SubscriptionRepository,
    sessionService: SessionService,
    val errorMapper: ErrorMapper,
) : NumberPlayBaseViewModel(
    context,
    config,
    sessionService,
) {
    /**
     * Read by refresh to choose between the subscription path and the product order path; it
     * starts false.
     */
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Draw day passed into the subscription order; any change to it triggers refresh.
     */
    val selectedOption: MutableLiveData<DrawDay?> = MutableLiveData()
    /**
     * Holds the ticket or draw cap error, or null when both caps are met or while submitting.
     */
    val amountValidationText = MutableLiveData<String?>()
    val countdownText = MutableLiveData<String?>()

    init {
        // Each change to the ticket list renumbers the tickets before refreshing, so indices are
        // current when the order is built.
        drawItems.observeForever {
            setupSelectedIndex()
            refresh()
        }
        selectedCount.observeForever {
            refresh()
        }

        // The loaded limits value itself is discarded. The map step only uses the load as a
        // trigger to read the LOTERIJSPELLEN limit group from the session service, which then
        // feeds limitMessage and the order limit in refresh.
        val disposable = sessionService
            .loadLimits()
            .map {
                sessionService.mapToLimitGroup(LimitGroupName.LOTERIJSPELLEN)
            }.subscribe { limitGroup ->
                selectedLimitGroup = limitGroup
            }
        // Kept in disposables along with the order calls so they can be disposed together.
        DisposableHelper.add(disposables, disposable)

        selectedOption.observeForever {
            refresh()
        }
    }

    /** Numbers the finished tickets 1..n again after one was added or removed. */
    private fun setupSelectedIndex() {
        // Example: three items get ticketIndex 1, 2 and 3 in list order; a null list is left
        // alone.
        drawItems.value?.forEachIndexed { index, item -> item.ticketIndex.value = index + 1 }
    }

    override fun refresh() {
        // Nothing is priced or ordered when every item is processed or no draws are selected; the
        // amount is cleared and, while loading, the title too. selectedCount must be non-null
        // here, or the !! throws.
        if (drawItems.value.filterUnprocessed().isEmpty() ||
            selectedCount.value!! <= 0
        ) {
            amountText.value = ""
            if (isLoading.value == true) {
                titleText.value = null
            }
            return
        }

        // Read once: decides both the validation below and which order gets placed.
        val submitting = isSubmitting.value == true

        // While submitting, validation and title are cleared and no cap or limit checks run.
        if (submitting) {
            amountValidationText.value = null
            titleText.value = null
        } else {
            val count = selectedCount.value!!
            val numberRows = drawItems.value!!
                .filterUnprocessed()
                .count()

            // Example: 3 unprocessed rows over 2 draws give amount 6; with a ticket price of 250
            // that requests 1500.
            val amount = numberRows * count
            val requestedAmount = amount * config.current().game.ticketPrice
            // With prepared bets off, both caps are fixed at 5; otherwise they come from the
            // retail config.
            val maxTickets = if (AppConstants.isPreparedBetEnabled) config.current().game.maxTicketsPerOrderRetail else 5
            val maxDraws = if (AppConstants.isPreparedBetEnabled) config.current().game.maxDrawsPerOrderRetail else 5

            // Example with both caps at 5: 6 rows and 3 draws give the tickets error, 4 rows and 7
            // draws the draws error, 6 rows and 7 draws the combined one.
            amountValidationText.value = when {
                numberRows > maxTickets && count <= maxDraws -> context.getString(R.string.generate_retail_code_max_tickets_error, context.resources.getQuantityString(R.plurals.Buy_Errors_RetailCode_Tickets_COPY, maxTickets, maxTickets))
                numberRows <= maxTickets && count > maxDraws -> context.getString(R.string.generate_retail_code_max_draws_error, context.resources.getQuantityString(R.plurals.Buy_Errors_RetailCode_Draws_COPY, maxDraws, maxDraws))
                numberRows > maxTickets && count > maxDraws -> context.getString(R.string.generate_retail_code_max_tickets_and_draws_error, context.resources.getQuantityString(R.plurals.Buy_Errors_RetailCode_Tickets_COPY, maxTickets, maxTickets), context.resources.getQuantityString(R.plurals.Buy_Errors_RetailCode_Draws_COPY, maxDraws, maxDraws))
                else -> null
            }

            val limitMessage = limitMessage(selectedLimitGroup, context, requestedAmount)

            // A spending-limit message takes precedence over the order-limit title; both only
            // replace the title while isLoading is true.
            if (isLoading.value == true && limitMessage != null) {
                titleText.value = limitMessage
            } else {
                val limitForDay =
                    selectedLimitGroup?.let {
                        PlayerLimits.currentDayLimit(it)
                    }

                // Example: a day limit of 2000 and a configured order limit of 5000 give 2000.
                // Without a limit group or day limit, the configured value is used.
                val actualOrderLimit: Long =
                    if (limitForDay != null) {
                        Math.min(limitForDay, config.current().game.orderLimit)
                    } else {
                        config.current().game.orderLimit
                    }

                // when the maximum bet amount is greater than the current order limit for the day
                if (isLoading.value == true && (requestedAmount > actualOrderLimit)) {
                    // The amount shown comes from orderLimitText, not from actualOrderLimit
                    // computed above.
                    titleText.value = context.getString(R.string.play_max_ammount, orderLimitText.value)
                } else if (isLoading.value == true) {
                    titleText.value = null
                }
            }
        }

        // The order call follows the checks on every refresh that gets past the early return.
        if (submitting) {
            // createOrder is called on the SubscriptionRepository type, not the injected instance,
            // and takes the chosen draw day.
            val newOrder =
                SubscriptionRepository.createOrder(
                    buildOrderTickets(),
                    selectedOption.value,
                )

            DisposableHelper.add(
                disposables,
                subscriptionRepository
                    .placeOrder(newOrder)
                    .doOnError(VerifyErrorLogger)
                    .subscribeBy(
                        onError = OrderErrorHandler(this),
                        onSuccess = SubscriptionChangeHandler(this),
                    ),
            )
        } else {
            // The product order takes the draw count instead of a draw day.
            val newOrder =
                productOrderRepository.createOrder(
                    buildOrderTickets(),
                    selectedCount.value,
                )

            DisposableHelper.add(
                disposables,
                productOrderRepository.api.verifyAnonymous(newOrder)
                    .ioToMainSingle()
                    .doOnError(ProductOrderErrorHandler)
                    .subscribeBy(
                        onError = OrderErrorHandler(this),
                        onSuccess = ProductOrderCreatedHandler(this),
                    ),
            )
        }
    }

    /**
     * Builds one OrderTicket per item that is not history, carrying its main numbers, bonus
     * numbers and quick-pick flag.
     */
    fun buildOrderTickets(): ArrayList<OrderTicket> {
        val tickets = ArrayList<OrderTicket>()
        // Items whose isHistory is null are left out, as well as those set to true; this filter
        // differs from filterUnprocessed, which is used for pricing.
        val allItems =
            drawItems.value!!
                .filter {
                    it.isHistory.value == false
                }

        allItems.forEach { item ->
            val itemRow = item.selectedRow.value as SelectedNumberRow
            val randomFixed = item.isQuickPick
            val orderTicket =
                OrderTicket(
                    itemRow.currentNumbers.toIntArray(),
                    itemRow.currentBonusNumbers.toIntArray(),
                    randomFixed,
                )

            tickets.add(orderTicket)
        }
        return tickets
    }

    /**
     * Returns the message for the first exceeded limit, checked in day, week, month order, or null
     * when none is exceeded or limitGroup is null. A period is skipped unless both its remaining
     * and current limit are known.
     */
    private fun limitMessage(
        limitGroup: LimitGroup?,
        context: Context,
        requestedAmount: Int,
    ): String? {
        limitGroup?.let {
            if (PlayerLimits
                    .remainingDayLimit(limitGroup) != null &&
                PlayerLimits.currentDayLimit(limitGroup) != null
            ) {
                val remainingDayLimit = PlayerLimits.remainingDayLimit(limitGroup)!!
                val currentDayLimit = PlayerLimits.currentDayLimit(limitGroup)!!

                // Example: remaining 1000 against a requested 1500 gives the day-reached message
                // with both amounts; remaining 0 gives the no-remaining message with only the day
                // limit.
                if (remainingDayLimit >= requestedAmount) {
                    // limit will not be reached
                } else {
                    if (remainingDayLimit > 0) {
                        // Limits are divided by 100.0 before formatting, so 2000 is passed as
                        // 20.0.
                        return context.getString(
                            R.string.order_limit_day_reached,
                            FormatUtils.formatAmount(currentDayLimit / 100.0),
                            FormatUtils.formatAmount(remainingDayLimit / 100.0),
                        )
                    } else {
                        return context.getString(
                            R.string.order_limit_day_no_remaining,
                            FormatUtils.formatAmount(currentDayLimit / 100.0),
                        )
                    }
                }
            }

            // Only reached when the day check did not return; the week and month checks follow the
            // same pattern.
            if (PlayerLimits
                    .remainingWeekLimit(limitGroup) != null &&
                PlayerLimits.currentWeekLimit(limitGroup) != null
            ) {
                val remainingWeekLimit = PlayerLimits.remainingWeekLimit(limitGroup)!!
                val currentWeekLimit = PlayerLimits.currentWeekLimit(limitGroup)!!

                if (remainingWeekLimit >= requestedAmount) {
                    // limit will not be reached
                } else {
                    if (remainingWeekLimit > 0) {
                        return context.getString(
                            R.string.order_limit_week_limit,
                            FormatUtils.formatAmount(currentWeekLimit / 100.0),
                            FormatUtils.formatAmount(remainingWeekLimit / 100.0),
                        )
                    } else {
                        return context.getString(
                            R.string.order_limit_week_limit_no_remaining,
                            FormatUtils.formatAmount(currentWeekLimit / 100.0),
                        )
                    }
                }
            }

            if (PlayerLimits
                    .remainingMonthLimit(limitGroup) != null &&
                PlayerLimits.currentMonthLimit(limitGroup) != null
            ) {
                val remainingMonthLimit = PlayerLimits.remainingMonthLimit(limitGroup)!!
                val currentMonthLimit = PlayerLimits.currentMonthLimit(limitGroup)!!

                if (remainingMonthLimit >= requestedAmount) {
                    // limit wont be reached
                } else {
                    if (remainingMonthLimit > 0) {
                        return context.getString(
                            R.string.order_limit_month_limit,
                            FormatUtils.formatAmount(currentMonthLimit / 100.0),
                            FormatUtils.formatAmount(remainingMonthLimit / 100.0),
                        )
                    } else {
                        return context.getString(
                            R.string.order_limit_month_limit_no_remaining,
                            FormatUtils.formatAmount(currentMonthLimit / 100.0),
                        )
                    }
                }
            }
        } ?: run {
            return null
        }

        return null
    }

    companion object {
        @JvmStatic
        fun List<SelectionItem>?.filterUnprocessed(): List<SelectionItem> = (this ?: emptyList()).filter { it.isProcessed.value == false }
    }
}
