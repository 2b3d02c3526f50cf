/*
 * Applies a created order and wallet balances, received together as one pair, to the voucher view
 * model: it shows the price and any discount, sets an order status from a balance check, applies
 * the limit check, resets the discount-code fields and, with autoConfirm, re-submits the pending
 * code.
 */
package app.play.order

import app.format.FormatUtils
import kotlin.jvm.internal.Lambda
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel

class VoucherSuccessHandler(
  val pendingMessage: String?,
  val limitGroup: LimitGroup?,
  val viewModel: PlayOverviewVoucherViewModel,
  val autoConfirm: Boolean,
) : Lambda<Unit>(1), (Pair<ProductOrderCreated, WalletBalances>) -> Unit {
  override fun invoke(orderAndBalances: Pair<ProductOrderCreated, WalletBalances>) {
    val (order, balances) = orderAndBalances
    // The price is divided by 100 before formatting, so a price of 1250 is formatted from 12.5.
    viewModel.priceText.value = FormatUtils.formatAmount(order.price / 100.0)
    viewModel.gameNumber.value =
      if (order.discount > 0) {
        order.discount
      } else {
        null
      }

    val remaining = androidx.activity.s_2.Z(balances) - order.price
    // check balance
    if (remaining < 0) {
      // Negating makes the shortfall positive: Z giving 300 against a price of 500 leaves -200, so
      // the status carries 200.
      viewModel.orderStatusLive.value = OrderStatus.InsufficientBalance(-remaining.toInt())
    } else {
      viewModel.orderStatusLive.value = OrderStatus.AllOk
    }
    viewModel.onAmountChanged(order.price)
    // check limit
    PlayOverviewVoucherViewModel.checkOrderLimit(viewModel, limitGroup, order.price)?.let {
      viewModel.error.value = it
    }
    viewModel.orderStatus = null
    viewModel.discountCodeInput.value = pendingMessage
    viewModel.discountCodeAdded.value = false
    viewModel.discountCode.value = ""
    if (autoConfirm && pendingMessage != null) {
      viewModel.trackVoucher(pendingMessage, true)
    }
  }
}
