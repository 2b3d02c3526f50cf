/*
 * Holds the state of the play overview screen on top of the voucher view model: ticket, draw and
 * price values, plus the same LiveData objects under the names the overview layout binding reads.
 * onAmountChanged checks a chosen amount against the configured order limit. formatDrawPeriod
 * builds the draw text from the loaded draws and the order's number of draws. draws is lateinit
 * and must be assigned before formatDrawPeriod is called.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigHolder
import app.format.FormatUtils
import app.livedata.LiveDataF
import app.config.AppConstants.DUTCH_LOCALE
import app.play.order.IsSingleTicketPredicate
import app.repository.ProductOrderRepository
import app.repository.WalletRepository
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.OffsetDateTime

class PlayOverviewViewModel(
    context: Context,
    productOrderRepository: ProductOrderRepository,
    walletRepository: WalletRepository,
    analyticsService: AnalyticsTracker,
    sessionService: SessionService,
    val config: ConfigHolder<AppConfig>,
    errorMapper: ErrorMapper
) : PlayOverviewVoucherViewModel(analyticsService, productOrderRepository, walletRepository, errorMapper, sessionService, context) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * formatDrawPeriod depends on it being set first.
     */
    lateinit var draws: List<Draw>
    /**
     * Falls back to true when the game config leaves vouchersEnabled unset.
     */
    val vouchersEnabled = MutableLiveData<Boolean>().apply { value = config.value.game.vouchersEnabled ?: true }
    val processing = MutableLiveData<Boolean>().apply { value = false }
    val submitting = MutableLiveData(false)
    val drawPeriodText = LiveDataF.mapLiveData(amount, IsSingleTicketPredicate)

    val selectedAmount = MutableLiveData<Int>()
    val ticketCount = MutableLiveData<Int>()
    val numberOfDraws = MutableLiveData<Int>()
    /** Tickets times draws: one entry per ticket per draw. */
    val ticketDrawCount = MutableLiveData<Int>()
    val ticketPriceText = MutableLiveData<String?>()
    val totalPriceText = MutableLiveData<String?>()
    /** The price of the whole order in cents. */
    val totalAmount = MutableLiveData<Int>()
    val salesClosedText = MutableLiveData<String?>()
    val purchaseResult = MutableLiveData<ProductOrderCreated?>()

    /** The order total is shown once the order is verified. */
    val showTotal = MediatorLiveData<Boolean>().apply { addSource(priceText) { value = it != null } }

    // The values of the overview layout, under the names its binding reads them by.
    fun getShowAsWarning(): LiveData<Boolean> = insufficientBalance
    fun getHeaderTitle(): MutableLiveData<String?> = salesClosedText
    fun getVouchersEnabled2(): MutableLiveData<Boolean> = vouchersEnabled
    fun getTotalPrice(): MutableLiveData<String?> = priceText
    fun getCheckoutButtonText(): LiveData<String?> = buttonLabel
    fun getOrderError(): MutableLiveData<Error> = errorState
    fun getAppliedVoucher(): MutableLiveData<String> = discountCodeInput
    fun getTicketsExpanded(): MutableLiveData<Boolean> = submitting
    fun getDrawCount(): MutableLiveData<Int> = numberOfDraws
    fun getHideDetails(): LiveData<Boolean> = drawPeriodText
    fun getInfoMessage(): MediatorLiveData<String?> = buttonText
    fun getPricePerTicket(): MutableLiveData<String?> = ticketPriceText
    fun getShowVoucherInfo(): MutableLiveData<Boolean> = processing
    fun getVoucherCode(): MutableLiveData<String> = discountCode
    fun getWarningMessage(): MediatorLiveData<String> = disclaimer
    fun getDiscount(): MutableLiveData<Int> = gameNumber
    fun getDiscountText(): String? = formattedGameNumber
    fun isVoucherInputVisible(): Boolean = discountApplied

    /**
     * Records the amount and, when it is above the configured order limit, sets OrderLimitExceeded
     * and posts an error. An amount at or under the limit leaves orderStatusLive and error as they
     * are, so this method never clears an earlier limit error.
     */
    override fun onAmountChanged(amount: Int) {
        selectedAmount.value = amount
        if (amount > config.value.game.orderLimit) {
            orderStatusLive.value = OrderStatus.OrderLimitExceeded(
                amount,
                config.value.game.orderLimit.toInt())

            // The limit is in cents and is divided by 100.0 for display, so a limit of 50000 is
            // shown as the formatted amount of 500.0.
            error.value = Error(Exception(), null,
                context.getString(R.string.order_limit_order_limit, FormatUtils.formatAmount(config.value.game.orderLimit / 100.0)))
        }
    }

    /**
     * The draw at index numberOfDraws - 1 is taken as the last one. With one draw only its date is
     * shown; with 3 draws the text runs from the date of draws[0] until that of draws[2]. A
     * numberOfDraws of 0, or one larger than draws.size, throws an index exception.
     */
    fun formatDrawPeriod(context: Context): String = draws[productOrder.numberOfDraws - 1].let { draw ->
        if (productOrder.numberOfDraws == 1) formatDrawDate(draw.drawDateTime)
    else context.getString(R.string.play_overview_draw_from_until_no_repeated,
        formatDrawDate(draws[0].drawDateTime),
        formatDrawDate(draw.drawDateTime))
    }

    companion object {
        /**
         * Gives an empty string for a null date, otherwise the long day-month format lowercased in
         * the Dutch locale.
         */
        @JvmStatic
        fun formatDrawDate(drawDateTime: OffsetDateTime?) = drawDateTime?.run { FormatUtils.dayMonthLongFormat.format(this).toLowerCase(DUTCH_LOCALE) }.orEmpty()
    }
}
