/*
 * Backs a wallet top-up screen. It loads the wallet balance and the payment options, and when an
 * order is being paid for it also loads the order's verified price, then offers deposit amounts
 * led by the sum still missing. Typed or chosen amounts go through validateAmount and
 * selectDepositOption, which keep validatedAmount and canSubmit in step. deposit then starts the
 * top-up and publishes a Transaction for the payment page, and verifyPendingDeposit checks it when
 * the screen returns. Amounts are whole cents, divided by 100 only for display, and every
 * subscription is added to disposables.
 */
package nl.jalsatra.android.payment

import android.content.Context
import androidx.lifecycle.LiveData
import app.callbacks.FunctionConsumer
import androidx.lifecycle.MutableLiveData
import app.extensions.ioToMainSingle
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import app.format.FormatUtils
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.UUID
import logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import app.repository.ProductOrderRepository
import app.repository.WalletRepository
import app.tracking.AnalyticsTracker
import app.tracking.SessionService

class DepositViewModel(
        val context: Context,
        private val productOrderRepository: ProductOrderRepository,
        private val walletRepository: WalletRepository,
        analyticsService: AnalyticsTracker,
        private val sessionService: SessionService,
        private val config: ConfigHolder<AppConfig>,
        private val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {

    val balanceText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val amountSelected = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Error>()
    val amountError = MutableLiveData<Error>()
    val balanceLoaded = MutableLiveData<Boolean>().apply { value = false }
    val transaction = MutableLiveData<Transaction>()
    /**
     * Created once per instance, so every purchase made from onPaid sends the same value.
     */
    val requestId = UUID.randomUUID().toString()
    val walletUpgradeFeature = MutableLiveData<Feature>().apply {
        // Read from the first config emission, blocking, while the ViewModel is being built.
        value = config.blockingFirst().features.walletUpgrade
    }
    val depositOptionLabels = MutableLiveData<List<String>>().apply { value = emptyList() }

    var enteredAmount = 0
    val depositOptionAmounts = MutableLiveData<ArrayList<Int>>().apply { value = ArrayList() }
    /**
     * Set on each successful load, and both limit checks use it, so before the first load they
     * count the balance as 0.
     */
    var walletBalance = 0L
    val canSubmit = MutableLiveData<Boolean>().apply { value = false }
    val orderStatus = MutableLiveData<OrderStatus>()
    /**
     * -1 means no acceptable amount, and deposit refuses anything below 500.
     */
    val validatedAmount = MutableLiveData<Int>().apply { value = -1 }
    /**
     * -1 means no option is chosen, and this decides which rule updateSubmitState applies.
     */
    val selectedOptionIndex = MutableLiveData<Int>().apply { value = -1 }
    val paymentOptions = MutableLiveData<List<PaymentOption>>()
    val pendingDeposit = MutableLiveData<WalletDeposit>()
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val pendingRequest = MutableLiveData<String>()
    val isReady = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Replaced by every loadPaymentData call and reused by onRefresh, verifyPendingDeposit and
     * onPaid.
     */
    private var productOrder: ProductOrder? = null

    override fun onRefresh(isRefresh: Boolean) {
        loadPaymentData(productOrder, false)
    }

    fun loadPaymentData(productOrder: ProductOrder?, forced: Boolean) {
        // Reset any previous error.
        errorEvent.value = null

        // A pending deposit set by verifyPendingDeposit is shown once as the unfinished-payment
        // error and then cleared; a forced reload skips the notice and leaves pendingDeposit as it
        // is.
        if (pendingDeposit.value != null && !forced) {
            errorEvent.value = Error(
                    Exception(),
                    errorMessage = context.getString(R.string.deposit_payment_unfinished_message),
                    errorTitle = context.getString(R.string.deposit_payment_unfinished_title)
            )
            pendingDeposit.value = null
        }

        this.productOrder = productOrder

        // Builds the selectable deposit amounts (in cents), led by the amount still missing for the order.
        fun updateDepositOptions(extraRequiredDeposit: Int) {
            val sessionAmounts = arrayListOf<Int>()
            val options = arrayListOf<String>()

            // Example: a shortfall of 300 adds a lead option of 500, while a shortfall of 1200
            // adds 1200; in both cases amountText shows the exact shortfall.
            if (extraRequiredDeposit > 0) {
                if (extraRequiredDeposit <= 500) {
                    sessionAmounts.add(500)
                    options.add(FormatUtils.formatAmount(500 / 100.0))
                } else {
                    sessionAmounts.add(extraRequiredDeposit)
                    options.add(FormatUtils.formatAmount(extraRequiredDeposit / 100.0))
                }
                amountText.value = FormatUtils.formatAmount(extraRequiredDeposit / 100.0)
                amountSelected.value = true
            }

            // Deposit amounts
            val amounts = config.blockingFirst().game.walletDepositOptions
            // Config amounts are taken in order and only those above minAmount are kept, with at
            // most five options counting the lead one; once five are held, the remaining entries
            // are skipped.
            amounts.forEach {
                if (sessionAmounts.size < 5) {
                    // 0 when there is no shortfall, otherwise the lead option's value, so a config
                    // amount at or below the lead option is never offered twice.
                    val minAmount = if (extraRequiredDeposit <= 0) 0 else Math.max(extraRequiredDeposit, 500)
                    if (minAmount < it){
                        sessionAmounts.add(it)
                        options.add(FormatUtils.formatAmount(it / 100.0))
                    }
                } else {
                    return@forEach
                }
            }

            depositOptionAmounts.value = sessionAmounts
            depositOptionLabels.value = options
        }

        // Each branch fetches its sources in parallel with Single.zip; an error in any of them
        // fails the whole load and sets only errorEvent, leaving balanceLoaded unchanged.
        val disposable = if (productOrder != null) {

            val walletObservable = walletRepository.getBalance(sessionService.getPlayerId() ?: "")
                    .doOnError {
                        Logger.logger.warn("Wallet balance could not be retrieved")
                    }

            val paymentOptionsObservable = walletRepository.getPaymentOptions()
                    .doOnError {
                        Logger.logger.warn("Wallet payment options could not be retrieved")
                    }

            // The cast holds, because the field was just set from the non-null parameter.
            val verifyOrderObservable = productOrderRepository.verifyOrder(this.productOrder as ProductOrder)
                    .doOnError {
                        Logger.logger.warn("Product order could not be verified")
                    }

            Single.zip(
                    walletObservable, paymentOptionsObservable, verifyOrderObservable,
                    Function3<WalletBalances, List<PaymentOption>, ProductOrderCreated, Triple<WalletBalances, List<PaymentOption>, ProductOrderCreated>> { t1, t2, t3 ->
                        Triple(t1, t2, t3)
                    }
            ).subscribeBy(
                    onError = {
                        errorEvent.value = errorMapper.mapError(it)
                        Logger.logger.error(it)
                    },
                    onSuccess = {
                        with(androidx.activity.s_2.Z(it.first)) {
                            // The value Z returns is kept as walletBalance and formatted as cents.
                            walletBalance = this
                            balanceText.value = FormatUtils.formatAmount(this / 100.0, omitDecimalsOnWholeNumber = true)
                        }

                        val extraRequiredDeposit = it.third.price - walletBalance.toInt()
                        updateDepositOptions(extraRequiredDeposit)

                        with(it.second) {
                            paymentOptions.value = this
                        }

                        balanceLoaded.value = true
                    }
            )
        } else {
            val walletObservable = walletRepository.getBalance(sessionService.getPlayerId() ?: "")
                    .doOnError {
                        Logger.logger.warn("Wallet balance could not be retrieved")
                    }

            val paymentOptionsObservable = walletRepository.getPaymentOptions()
                    .doOnError {
                        Logger.logger.warn("Wallet payment options could not be retrieved")
                    }

            Single.zip(
                    walletObservable, paymentOptionsObservable,
                    BiFunction<WalletBalances, List<PaymentOption>, Pair<WalletBalances, List<PaymentOption>>> { t1, t2 ->
                        Pair(t1, t2)
                    }
            ).subscribeBy(
                    onError = {
                        Logger.logger.warnWithCause(it, "Unable to get payment options or wallet balance.")
                        errorEvent.value = errorMapper.mapError(it)
                    },
                    onSuccess = {
                        updateDepositOptions(0)

                        with(androidx.activity.s_2.Z(it.first)) {
                            walletBalance = this
                            balanceText.value = FormatUtils.formatAmount(this / 100.0, omitDecimalsOnWholeNumber = true)
                        }

                        with(it.second) {
                            paymentOptions.value = this
                        }

                        balanceLoaded.value = true
                    }
            )
        }

        disposables += disposable
    }

    /**
     * Checks a typed amount against a 500 minimum and a cap of 500000 minus the balance, and sets
     * amountError for the first rule broken; any failure passes -1 on.
     */
    fun validateAmount(amount: Int) {
        enteredAmount = amount
        errorEvent.value = null
        amountError.value = null

        when {
            enteredAmount == 0 -> updateSubmitState(-1)
            enteredAmount < 500 -> {
                updateSubmitState(-1)
                // formatAmount receives 5 and 5000 here, the display values of the 500 and 500000
                // cent limits.
                val valueString = FormatUtils.formatAmount(5)
                amountError.value = Error(
                        Exception(),
                        errorMessage = context.getString(R.string.deposit_minimum_message, valueString),
                        errorTitle = context.getString(R.string.deposit_minimum_title)
                )
            }
            // Example: with a balance of 499000 the cap is 1000, so 2000 is refused.
            enteredAmount > 500000 - walletBalance.toInt() -> {
                updateSubmitState(-1)
                val valueString = FormatUtils.formatAmount(5000, omitDecimalsOnWholeNumber = true)
                amountError.value = Error(
                        Exception(),
                        errorMessage = context.getString(R.string.deposit_maximum_message, valueString),
                        errorTitle = context.getString(R.string.deposit_maximum_title)
                )
            }
            else -> updateSubmitState(enteredAmount)
        }
    }

    private fun updateSubmitState(amount: Int) {
        validatedAmount.value = amount
        // When an option is selected, any amount other than -1 enables submit; otherwise the
        // amount must be at least 500 and keep balance plus amount within 500000, so 600 with a
        // balance of 499500 is blocked.
        if (selectedOptionIndex.value != -1) canSubmit.value = !(validatedAmount.value == -1)
        else canSubmit.value = !(amount < 500 || amount + walletBalance > 500000)
    }

    fun selectDepositOption(i: Int) {
        selectedOptionIndex.value = i
        // A null list or an index outside it gives -1, which blocks submit because an option is
        // now marked as selected.
        updateSubmitState(
            with(depositOptionAmounts.value) {
                try {
                    this?.get(i)
                } catch (e: IndexOutOfBoundsException) {
                    -1
                }
            } ?: -1
        )
    }

    val transactionLiveData: LiveData<Transaction> get() = transaction

    /** The deposit whose payment the player went to make; checked when the screen returns. */
    private var awaitedDeposit: WalletDeposit? = null

    /** Starts the top-up of the validated amount with the chosen bank or card; payment follows. */
    fun deposit(option: PaymentOption) {
        // The isLoading check stops a second top-up while one is still being created.
        val amount = validatedAmount.value ?: -1
        if (amount < 500 || isLoading.value == true) return
        isLoading.value = true
        errorEvent.value = null
        // ResultHandler receives the created deposit; the trailing lambda is the error consumer,
        // which clears isLoading and maps the failure.
        disposables += walletRepository.deposit(sessionService.getPlayerId() ?: "", amount, option).subscribe(
            FunctionConsumer(ResultHandler())
        ) {
            isLoading.value = false
            errorEvent.value = errorMapper.mapError(it)
        }
    }

    /** A started top-up: the player goes to its payment page next. */
    inner class ResultHandler : (WalletDeposit) -> Unit {
        /**
         * Remembers the deposit for verifyPendingDeposit and emits the Transaction the view opens,
         * with the amount narrowed from Long to Int.
         */
        override fun invoke(deposit: WalletDeposit) {
            isLoading.value = false
            awaitedDeposit = deposit
            transaction.value = Transaction(deposit.depositId, deposit.amount.toInt(), deposit.paymentUrl)
        }
    }

    /**
     * Back from the payment page: a paid top-up updates the balance (and buys the order waiting for
     * it); one still pending shows the unfinished-payment notice and is checked again next time.
     */
    fun verifyPendingDeposit() {
        // Does nothing unless a deposit was created and no PAID or CANCELLED result has cleared it
        // since.
        val deposit = awaitedDeposit ?: return
        disposables += walletRepository.getDeposit(sessionService.getPlayerId() ?: "", deposit.depositId).subscribeBy(
            onError = { errorEvent.value = errorMapper.mapError(it) },
            onSuccess = { current ->
                when (current.status) {
                    WalletDeposit.Status.PAID -> {
                        awaitedDeposit = null
                        onPaid(current)
                    }
                    WalletDeposit.Status.PENDING -> {
                        // awaitedDeposit stays set, so the next return checks it again; the
                        // unforced reload shows the notice and clears pendingDeposit.
                        pendingDeposit.value = current
                        loadPaymentData(productOrder, false)
                    }
                    WalletDeposit.Status.CANCELLED -> {
                        awaitedDeposit = null
                        // The forced reload rebuilds the options without the unfinished-payment
                        // notice.
                        loadPaymentData(productOrder, true)
                    }
                }
            }
        )
    }

    private fun onPaid(deposit: WalletDeposit) {
        val order = productOrder
        // With no order waiting, the view only learns the deposited amount and bonus, with a
        // missing bonus counted as 0.
        if (order == null) {
            orderStatus.value = OrderStatus.BalanceUpdated(deposit.amount.toInt(), (deposit.bonusAmount ?: 0L).toInt())
            return
        }
        // Buys the waiting order with the session's auth token and this instance's requestId, then
        // reports the result as OrderStatus.Ordered.
        disposables += productOrderRepository.api.purchase(sessionService.authToken() ?: "", requestId, order)
            .ioToMainSingle()
            .subscribeBy(
                onError = { errorEvent.value = errorMapper.mapError(it) },
                onSuccess = { orderStatus.value = OrderStatus.Ordered(order, it) }
            )
    }
}
