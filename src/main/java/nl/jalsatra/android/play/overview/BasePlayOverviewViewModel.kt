/*
 * Builds the checkout button for a product order overview from three inputs: whether checkout was
 * pressed, whether the order lacks balance, and a disclaimer text. buttonLabel combines the first
 * two into the button title. buttonText merges all three through a MediatorLiveData that caches
 * each latest value in private fields and recomputes on every change. The plain orderStatus field
 * stands in while the live status is Loading.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import errors.typed.ErrorMapper
import app.extensions.combineLiveData
import app.extensions.mapLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import app.repository.ProductOrderRepository
import app.tracking.AnalyticsTracker

abstract class BasePlayOverviewViewModel(
    analyticsService: AnalyticsTracker,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper,
    val context: Context
) : TrackingViewModel(analyticsService, 0) {

    val tickets = MutableLiveData<List<OrderTicket>>().apply { value = emptyList() }
    val orderStatusLive = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }

    val priceText = MutableLiveData<String?>()
    val disclaimerText = MutableLiveData<String?>()

    val error = MutableLiveData<Error>()
    val errorLive: LiveData<Error> get() = error
    /** Texts announced to screen readers, e.g. a changed price. */
    val accessibilityEvent = MutableLiveData<String?>()

    val checkoutState = MutableLiveData<CheckoutState>().apply { value = CheckoutState.None }
    /**
     * While orderStatusLive is Loading, the answer comes from the plain orderStatus field instead,
     * so a Loading emission keeps the last known balance state. Changing orderStatus alone emits
     * nothing.
     */
    val insufficientBalance: LiveData<Boolean> = orderStatusLive.mapLiveData {
        if (it is OrderStatus.Loading) {
            orderStatus is OrderStatus.InsufficientBalance
        } else {
            it is OrderStatus.InsufficientBalance
        }
    }

    private val checkoutFlagSource: LiveData<Boolean> =
        checkoutState.mapLiveData { it == CheckoutState.DidPressCheckoutButtonOnce }
    /**
     * Pressed once with too little balance gives the top-up title, and pressed with enough balance
     * gives the wallet title. Any state other than DidPressCheckoutButtonOnce gives plain check
     * out, and a null checkout flag falls through to the balance check.
     */
    val buttonLabel: LiveData<String?> = checkoutFlagSource.combineLiveData(insufficientBalance) { checkoutFlag, insufficientFlag ->
        when {
            checkoutFlag == false -> context.getString(R.string.play_overview_check_out)
            insufficientFlag == true -> context.getString(R.string.play_overview_top_up_balance)
            else -> context.getString(R.string.play_overview_check_out_with_wallet)
        }
    }

    /**
     * Each source stores its latest value before recomputing, because updateButtonLabel reads all
     * three fields, not just the one that changed.
     */
    val buttonText = MediatorLiveData<String?>().apply {
        addSource(disclaimerText) {
            lastDisclaimerText = it
            updateButtonLabel()
        }

        addSource(checkoutFlagSource) { checkoutFlag ->
            this@BasePlayOverviewViewModel.checkoutFlag = checkoutFlag
            updateButtonLabel()
        }

        addSource(insufficientBalance) { insufficientFlag ->
            this@BasePlayOverviewViewModel.insufficientFlag = insufficientFlag
            updateButtonLabel()
        }
    }

    private var lastDisclaimerText: String? = null
    private var checkoutFlag: Boolean? = null
    private var insufficientFlag: Boolean? = null

    // Once checkout was pressed, the balance/wallet disclaimer replaces the plain disclaimer text
    private fun updateButtonLabel() {
        val newValue = when {
            // If checkout was pressed but insufficientFlag is still null, there is no balance
            // answer yet, so the plain disclaimer text stays in place.
            checkoutFlag == true && insufficientFlag != null -> when (insufficientFlag) {
                true -> context.getString(R.string.play_overview_checkout_balance_disclaimer)
                else -> context.getString(R.string.play_overview_checkout_with_wallet_disclaimer)
            }
            else -> lastDisclaimerText
        }
        buttonText.value = newValue
    }

    lateinit var productOrder: ProductOrder
    var orderStatus: OrderStatus? = null

    enum class CheckoutState {
        DidPressCheckoutButtonOnce,
        DiscountCodeGivenButNotAdded,
        None
    }
}
