/*
 * Handles a failed product-order check. It logs the failure, maps it to a voucher error and checks
 * the order limit against the current total. It then updates the voucher view model, clearing the
 * entered code and the verifying flag.
 */
package app.play.order

import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel
import timber.log.Timber

class VoucherErrorHandler(private val productCode: String?, private val limitGroup: LimitGroup?, private val voucherModel: PlayOverviewVoucherViewModel, private val showDialog : Boolean) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Error verifying product order.")

        val voucherError = voucherModel.errorMapper.toError(throwable)
        // The total is only read when the model is a PlayOverviewViewModel; otherwise the limit is
        // checked against 0.
        val limitError = PlayOverviewVoucherViewModel.checkOrderLimit(voucherModel, limitGroup, (voucherModel as? PlayOverviewViewModel)?.totalAmount?.value ?: 0)

        // Update all state
        if (showDialog) {
            voucherModel.errorState.value = voucherError
            limitError?.run { voucherModel.error.value = this }
        } else {
            voucherModel.error.value = limitError ?: voucherError
        }

        voucherModel.discountCodeInput.value = null
        voucherModel.verifying.value = false
        // A pending order status is published once and then cleared, so it is not sent twice.
        voucherModel.orderStatus?.let {
            voucherModel.orderStatusLive.value = it
            voucherModel.orderStatus = null
        }

        // Track only if error dialog is shown
        if (showDialog) {
            // The voucher is tracked as failed only when there is a product code.
            productCode?.let {
                voucherModel.trackVoucher(productCode, false)
            }
        }
    }
}
