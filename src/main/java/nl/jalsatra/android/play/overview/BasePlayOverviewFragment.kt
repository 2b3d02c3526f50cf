/*
 * Runs the order overview screen. It wires the code input, the coupon buttons and a collapsible
 * header when the view is created, and it runs checkout in two presses. The first allowed press
 * sets the view model's checkoutState to DidPressCheckoutButtonOnce and calls the subclass's
 * showCheckoutDialog. A later press buys the order, opens DepositActivity, or does nothing,
 * depending on orderStatusLive. The view model holds all shared state: orderStatusLive,
 * checkoutState, discountCodeInput, productOrder and discountApplied. The order is re-created on
 * resume and whenever a code is added, cleared or removed. The header's running animator is kept
 * in headerLayout.tag so that the next toggle can cancel it.
 */
package nl.jalsatra.android.play.overview

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.extensions.addClearTextButton
import app.extensions.hideKeyboard
import app.extensions.ioToMainSingle
import app.extensions.setTrackedClickListener
import app.play.order.CouponEditorActionListener
import app.play.order.ExpandCollapseListener
import app.play.order.OrderCreatedHandler
import app.play.order.PlayOverviewFragment
import app.tracking.AnalyticsTracker
import app.ui.swipe.ResizeUpdateListener
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositActivity

/**
 * Base implementation of `PlayOverviewFragment`.
 */
abstract class BasePlayOverviewFragment : PlayOverviewFragment() {

    /**
     * The click is tracked first, so a press that a limit status then blocks is still logged.
     */
    override fun startCheckout(button: AppCompatButton, paymentMethod: String?) {
        viewModel.trackButtonClick(AnalyticsTracker.ViewInfo(button))

        val currentStatus = viewModel.orderStatusLive.value
        // Any day, week, month or order limit status ends the call without changing checkoutState.
        if (currentStatus is OrderStatus.GamingDayLimitExceeded ||
            currentStatus is OrderStatus.GamingWeekLimitExceeded ||
            currentStatus is OrderStatus.GamingMonthLimitExceeded ||
            currentStatus is OrderStatus.OrderLimitExceeded
        ) {
            return
        }

        // Any other state, including null, counts as a first press and goes to the else branch.
        when (viewModel.checkoutState.value) {
            BasePlayOverviewViewModel.CheckoutState.DidPressCheckoutButtonOnce -> {
                when {
                    // A discount-code conflict leaves everything unchanged, and checkoutState
                    // stays at DidPressCheckoutButtonOnce.
                    viewModel.hasDiscountCodeConflict() -> Unit
                    // Order is fine: perform the actual purchase.
                    viewModel.orderStatusLive.value == OrderStatus.AllOk -> {
                        val model = viewModel
                        // The status is set to Loading and the previous purchaseResult is cleared
                        // before the request starts, so observers never see an old result next to
                        // a new request.
                        model.orderStatusLive.value = OrderStatus.Loading
                        model.purchaseResult.value = null
                        val order = model.productOrder
                        val repository = model.productOrderRepository
                        // The session must hold an auth token at this point, because the non-null
                        // assertion throws on null.
                        val token = repository.session.authToken()!!
                        // The purchase runs through ioToMainSingle; its failure goes to
                        // OrderErrorHandler and its success to OrderCreatedHandler, and both
                        // handlers get the view model.
                        val disposable = repository.api.purchase(token, paymentMethod, order)
                            .ioToMainSingle()
                            .subscribeBy(
                                onError = OrderErrorHandler(model),
                                onSuccess = OrderCreatedHandler(model)
                            )
                        // The subscription is kept in the view model's disposables instead of in
                        // this fragment.
                        model.disposables.add(disposable)
                        model.errorState.value = null
                    }
                    // The activity gets productOrder under "PRODUCT_ORDER_KEY". Other statuses,
                    // such as Loading, match no branch, so the press does nothing.
                    viewModel.orderStatusLive.value is OrderStatus.InsufficientBalance -> {
                        val intent = Intent(button.context, DepositActivity::class.java)
                        intent.putExtra("PRODUCT_ORDER_KEY", viewModel.productOrder)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                // The conflict check comes before the state change, so a blocked first press does
                // not count as the first press.
                if (viewModel.hasDiscountCodeConflict()) {
                    return
                }
                viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.DidPressCheckoutButtonOnce

                showCheckoutDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view that super returns is ignored; this method returns binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)

        onSalesClosed()

        val filterPair: InputFilter = InputFilter.AllCaps()
        // The array replaces any filters already on codeInput, and AllCaps upper-cases the text as
        // it is typed.
        binding.codeInput.filters = arrayOf(filterPair)

        binding.codeInput.addClearTextButton {
            // errorState is cleared on every clear. The order is rebuilt only when
            // discountCodeInput has no value.
            viewModel.errorState.value = null
            if (viewModel.discountCodeInput.value != null) {
                return@addClearTextButton
            }
            // No discount code left: reset the checkout state and recreate the order without a voucher.
            viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
            viewModel.productOrder.voucherCode = null
            viewModel.createOrder(false)
        }

        // Keyboard editor actions on codeInput go to CouponEditorActionListener, which gets this
        // fragment.
        binding.codeInput.setOnEditorActionListener(
            CouponEditorActionListener(
                this
            )
        )

        binding.btnAddCoupon.setTrackedClickListener({
            // Only DiscountCodeGivenButNotAdded goes back to None. A pending
            // DidPressCheckoutButtonOnce is kept.
            if (viewModel.checkoutState.value == BasePlayOverviewViewModel.CheckoutState.DiscountCodeGivenButNotAdded) {
                viewModel.checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
            }
            hideKeyboard(binding.btnAddCoupon)
            viewModel.createOrder(true)
        }, viewModel)

        binding.couponCodeContainer.setTrackedClickListener({
            // discountApplied is used here as the header's open or closed state and flips on every
            // tap.
            val discountApplied = !viewModel.discountApplied
            viewModel.discountApplied = discountApplied

            // cancel an already running animation
            (binding.headerLayout.tag as? ValueAnimator)?.cancel()

            if (discountApplied) {
                // Calculate the desired initial height
                val widthSpec =
                    View.MeasureSpec.makeMeasureSpec(binding.summaryLayout.width, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                // The header is measured at the summary's exact width with no height limit, which
                // gives its natural height. For example, 240 px makes the animation run from 1 to
                // 240 over 300 ms.
                binding.headerLayout.measure(widthSpec, heightSpec)
                val measuredHeight = binding.headerLayout.measuredHeight

                // Setup and start the animation
                val layoutParams = binding.headerLayout.layoutParams
                val animator = ValueAnimator.ofInt(1, measuredHeight)
                animator.addUpdateListener(
                    ResizeUpdateListener(
                        layoutParams,
                        this@BasePlayOverviewFragment,
                        1
                    )
                )
                animator.duration = 300L
                animator.start()
                // The header is made visible in both branches, so collapsing stops at a height of
                // 1 and the view is not hidden.
                binding.headerLayout.visibility = View.VISIBLE
                // The animator is stored so that a quick second tap can cancel it before starting
                // the opposite animation.
                binding.headerLayout.tag = animator
            } else {
                // Setup and start the animation
                val layoutParams = binding.headerLayout.layoutParams
                // Collapsing starts at the current layoutParams.height, so a collapse that
                // interrupts an expansion continues from its current height.
                val animator = ValueAnimator.ofInt(layoutParams.height, 1)
                animator.addUpdateListener(
                    ExpandCollapseListener(
                        layoutParams,
                        this@BasePlayOverviewFragment,
                        0
                    )
                )
                animator.duration = 300L
                animator.start()
                binding.headerLayout.visibility = View.VISIBLE
                binding.headerLayout.tag = animator
                hideKeyboard(binding.codeInput)
            }

            // log analytics
            viewModel.analytics.logEvent(
                3,
                "Kortingscode toevoegen",
                6,
                Bundle().apply {
                    // The status text ends with a word chosen from the new discountApplied value.
                    putString(
                        "interaction_status",
                        "Kortingscode toevoegen ${if (discountApplied) "geopend" else "gesloten"}"
                    )
                }
            )
        }, viewModel)

        binding.btnRemoveDiscount.setTrackedClickListener({

            // log event
            viewModel.discountCodeInput.value?.let { discountCode ->

                viewModel.analytics.logEvent(
                    3,
                    "Kortingscode verwijderen ",
                    6,
                    Bundle().apply {
                        putString("selection_value", discountCode)
                    }
                )
            }

            viewModel.discountCodeInput.value = null
            viewModel.createOrder(false)
        }, viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Every resume rebuilds the order, so the status reflects the current balance and limits
        // on return, for example after leaving for DepositActivity.
        viewModel.createOrder(true)
    }

    /**
     * Called only on the first allowed checkout press, after checkoutState has been set to
     * DidPressCheckoutButtonOnce.
     */
    abstract fun showCheckoutDialog()
}
