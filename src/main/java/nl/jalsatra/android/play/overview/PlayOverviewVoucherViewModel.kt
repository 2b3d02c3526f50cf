/*
 * Adds voucher handling and play-limit checks to the overview view model. createOrder puts the
 * normalized code on productOrder, sets the status to Loading and starts validateOrder.
 * validateOrder loads the player and its LOTERIJSPELLEN limit group, then calls placeOrder.
 * placeOrder verifies the order and fetches the wallet balance together, and hands the result to
 * the voucher handlers along with this view model and the limit group. checkOrderLimit turns an
 * amount above the group's day, week or month limit into an error. discountApplied, discountCode,
 * discountCodeInput, errorState and checkoutState together track whether a typed code is applied
 * or still pending.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.currentDayLimit
import app.auth.currentMonthLimit
import app.auth.currentWeekLimit
import app.auth.remainingDayLimit
import app.auth.remainingMonthLimit
import app.auth.remainingWeekLimit
import app.format.FormatUtils
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import app.livedata.LiveDataF
import app.config.AppConstants.DUTCH_LOCALE
import app.play.order.VoucherSuccessHandler
import app.play.order.VoucherErrorHandler
import app.repository.ProductOrderRepository
import app.repository.WalletRepository
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName

abstract class PlayOverviewVoucherViewModel(analyticsService: AnalyticsTracker,
                                            productOrderRepository: ProductOrderRepository,
                                            private val walletRepository: WalletRepository,
                                            errorMapper: ErrorMapper,
                                            private val sessionService: SessionService,
                                            context: Context) : BasePlayOverviewViewModel(analyticsService, productOrderRepository, errorMapper, context) {
    val amount = MutableLiveData<Int>().apply { value = 0 }
    val discountCodeText = MutableLiveData<String>()
    val orderInfo = MutableLiveData<String>()
    val limitAmount = MutableLiveData<Int>()
    val previousAmount = MutableLiveData<Int>()
    val gameNumber = MutableLiveData<Int>()
    val bonusNumber = MutableLiveData<Int>()
    /**
     * True only while checkoutState is DiscountCodeGivenButNotAdded; this drives the disclaimer
     * below.
     */
    val discountMessageSource = LiveDataF.mapLiveData(checkoutState) { state ->
        state == BasePlayOverviewViewModel.CheckoutState.DiscountCodeGivenButNotAdded
    }

    val errorState = MutableLiveData<Error>()
    val verifying = MutableLiveData(false)

    /**
     * Shows whichever source changed last. A false from discountMessageSource sets null and so
     * wipes a shown error message. Likewise, errorState set to null clears a disclaimer that was
     * showing.
     */
    val disclaimer = MediatorLiveData<String>().apply {
        addSource(discountMessageSource) { showDisclaimer ->
            value = if (showDisclaimer) {
                context.getString(R.string.play_overview_checkout_discount_code_given_but_not_added_disclaimer)
            } else {
                null
            }
        }
        addSource(errorState) { error ->
            value = error?.errorMessage
        }
    }

    /**
     * Starts empty, which normalizeDiscountCode treats the same as no code.
     */
    val discountCode = MutableLiveData<String>().apply { value = "" }
    /** The typed code, as the overview binding writes it back. */
    @JvmField val voucherCode: MutableLiveData<String> = discountCode

    /**
     * Shows the cents in gameNumber as a negative amount: 250 becomes "-" followed by the
     * formatted 2.5. It is null while gameNumber has no value.
     */
    val formattedGameNumber: String?
        get() = gameNumber.value?.let { number -> "-" + FormatUtils.formatAmount(number / 100.0) }

    /**
     * Setting true only stores the flag. Setting false always clears errorState.
     */
    var discountApplied: Boolean = false
        set(value) {
            field = value
            // When discount code is removed from a checkout, reset state
            if (!value) {
                errorState.value = null
                // The voucher is dropped from productOrder, the typed code emptied and
                // checkoutState reset only when discountCodeInput has no value; otherwise those
                // stay as they were.
                if (discountCodeInput.value == null) {
                    productOrder.voucherCode = null
                    discountCode.value = ""
                    checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
                }
            }
        }

    val discountCodeAdded = MutableLiveData<Boolean>().apply { value = false }
    val discountCodeInput = MutableLiveData<String>()

    // Upper cases, treats an empty code as no code and removes spaces
    private fun normalizeDiscountCode() = discountCode.value?.toUpperCase(DUTCH_LOCALE)?.filter { char -> char != ' ' }?.ifEmpty { null }

    /**
     * Exposes the normalized code: " ab 12 " gives "AB12", and a field of only spaces gives null.
     */
    fun discountCodeInputText() = normalizeDiscountCode()

    /**
     * Puts the typed code on productOrder and clears both error fields before validation starts.
     */
    fun createOrder(showDiscountApplied: Boolean) {
        // Only ever sets discountCodeAdded to true; nothing in this method sets it back to false.
        if (showDiscountApplied) discountCodeAdded.value = true
        productOrder.voucherCode = discountCodeInputText()
        errorState.value = null
        // Saves the status from before Loading in orderStatus, except when it is already Loading,
        // so a repeated call does not record Loading as the earlier status.
        if (orderStatusLive.value != OrderStatus.Loading) orderStatus = orderStatusLive.value
        orderStatusLive.value = OrderStatus.Loading
        error.value = null
        validateOrder(showDiscountApplied)
    }

    abstract fun onAmountChanged(amount: Int)

    fun validateOrder(showDiscountApplied: Boolean) {
        val limitGroupName = LimitGroupName.LOTERIJSPELLEN
        // The order is placed without a limit group when it can't be loaded
        disposables += sessionService.getPlayer().flatMap { _ ->
            sessionService.limitGroups.map { limitGroups ->
                limitGroups.find { limitGroup ->
                    limitGroup.name == limitGroupName
                }
            }
        }.doOnError {
            // doOnError runs before the error reaches subscribe. The subscribe callback then skips
            // placeOrder because throwable is set, so the order is placed once on either path.
            placeOrder(showDiscountApplied, null)
        }.subscribe { limitGroup, throwable ->
            if (throwable == null) placeOrder(showDiscountApplied, limitGroup)
        }
    }

    /**
     * Reports a conflict when a code is typed but no voucher is on productOrder, or when
     * errorState holds an error. In that case checkoutState moves to DiscountCodeGivenButNotAdded,
     * which makes the disclaimer show. An empty or all-space field never conflicts, and a false
     * result leaves checkoutState as it was.
     */
    fun hasDiscountCodeConflict() : Boolean {
        val discountCode = discountCodeInputText()
        if ((productOrder.voucherCode == null && discountCode != null) ||
            (errorState.value != null && discountCode != null)) {
            checkoutState.value = BasePlayOverviewViewModel.CheckoutState.DiscountCodeGivenButNotAdded
            return true
        }
        return false
    }

    private fun placeOrder(
        showDiscountApplied: Boolean,
        limitGroup: LimitGroup?
    ) {
        // The code is read again after the asynchronous player lookup, so the handlers get the
        // field as it is now. productOrder still carries the code set in createOrder.
        val discountCode = discountCodeInputText()
        // zipWith waits for both the verification and the balance. If either fails,
        // VoucherErrorHandler receives that error and VoucherSuccessHandler is not called.
        disposables += productOrderRepository.verifyOrder(productOrder)
            .zipWith(walletRepository.getBalance(sessionService.getPlayerId() ?: ""))
            .subscribeBy(
                VoucherErrorHandler(discountCode, limitGroup, this, showDiscountApplied),
                VoucherSuccessHandler(discountCode, limitGroup, this, showDiscountApplied)
            )
    }


    companion object {
        // Returns the error for the first day, week or month limit that the amount exceeds
        fun checkOrderLimit(
            productOrderState: PlayOverviewVoucherViewModel,
            playLimitGroup: LimitGroup?,
            amount : Int
        ): Error? {
            // Without a limit group no check is done: the method returns null and orderStatusLive
            // is left alone.
            if (playLimitGroup != null) {
                val orderStatusLive = productOrderState.orderStatusLive
                val context = productOrderState.context

                // Periods are checked day, then week, then month, and a period is compared only
                // when both its remaining and its current limit are known. With 1000 left today
                // and an amount of 1500, the day check sets GamingDayLimitExceeded and returns, so
                // the week and month are never looked at.
                if (playLimitGroup.remainingDayLimit() != null && playLimitGroup.currentDayLimit() != null) {
                    val remainingDayLimit = playLimitGroup.remainingDayLimit()!!
                    val currentDayLimit = playLimitGroup.currentDayLimit()!!
                    // The comparison is strict: with 1000 remaining, an amount of 1000 passes.
                    if (remainingDayLimit < amount) {
                        orderStatusLive.value =
                            OrderStatus.GamingDayLimitExceeded(currentDayLimit,
                                remainingDayLimit,
                                amount)

                        // With nothing left (0 or less) the message shows only the limit;
                        // otherwise it shows the limit and what remains. Both are cents divided by
                        // 100.0.
                        val errorMessage = if (remainingDayLimit > 0) {
                            context.getString(R.string.order_limit_day_reached,
                                FormatUtils.formatAmount(currentDayLimit / 100.0),
                                FormatUtils.formatAmount(remainingDayLimit / 100.0))
                        } else {
                            context.getString(R.string.order_limit_day_no_remaining,
                                FormatUtils.formatAmount(currentDayLimit / 100.0))
                        }
                        // The error is returned rather than posted, so the caller decides where it
                        // goes. orderStatusLive has already been set by this point.
                        return Error(Exception(), null, errorMessage)
                    }
                }

                // Same rule as the day check; reached only when the day check passed or was
                // skipped.
                if (playLimitGroup.remainingWeekLimit() != null && playLimitGroup.currentWeekLimit() != null) {
                    val remainingWeekLimit = playLimitGroup.remainingWeekLimit()!!
                    val currentWeekLimit = playLimitGroup.currentWeekLimit()!!
                    if (remainingWeekLimit < amount) {
                        orderStatusLive.value =
                            OrderStatus.GamingWeekLimitExceeded(currentWeekLimit,
                                remainingWeekLimit,
                                amount)

                        val errorMessage = if (remainingWeekLimit > 0) {
                            context.getString(R.string.order_limit_week_limit,
                                FormatUtils.formatAmount(currentWeekLimit / 100.0),
                                FormatUtils.formatAmount(remainingWeekLimit / 100.0))
                        } else {
                            context.getString(R.string.order_limit_week_limit_no_remaining,
                                FormatUtils.formatAmount(currentWeekLimit / 100.0))
                        }
                        return Error(Exception(), null, errorMessage)
                    }
                }

                // Same rule again for the month; reached only when the day and week checks passed
                // or were skipped.
                if (playLimitGroup.remainingMonthLimit() != null && playLimitGroup.currentMonthLimit() != null) {
                    val remainingMonthLimit = playLimitGroup.remainingMonthLimit()!!
                    val currentMonthLimit = playLimitGroup.currentMonthLimit()!!
                    if (remainingMonthLimit < amount) {
                        orderStatusLive.value =
                            OrderStatus.GamingMonthLimitExceeded(currentMonthLimit,
                                remainingMonthLimit,
                                amount)

                        val errorMessage = if (remainingMonthLimit > 0) {
                            context.getString(R.string.order_limit_month_limit,
                                FormatUtils.formatAmount(currentMonthLimit / 100.0),
                                FormatUtils.formatAmount(remainingMonthLimit / 100.0))
                        } else {
                            context.getString(R.string.order_limit_month_limit_no_remaining,
                                FormatUtils.formatAmount(currentMonthLimit / 100.0))
                        }
                        return Error(Exception(), null, errorMessage)
                    }
                }
            }
            // Also returned when no period is exceeded, or when no period has both of its limits
            // known.
            return null
        }
    }
}
