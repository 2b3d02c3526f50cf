/*
 * Reacts to order status changes in a deposit flow. A balance update or a placed order is tracked
 * first. The status is then passed under ORDER_STATUS_KEY to DepositSuccessActivity, and this
 * activity finishes. Every other status is ignored.
 */
package nl.jalsatra.android.payment

import android.content.Intent
import app.callbacks.BaseOrderActivity
import app.config.AppConstants
import nl.jalsatra.android.core.data.OrderStatus
import java.util.UUID

class DepositActivity : BaseOrderActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onOrderStatusChanged(status: OrderStatus) {
        when (status) {
            is OrderStatus.BalanceUpdated -> {
                // Balance updates get a fresh random purchase id on each call.
                val purchaseId = UUID.randomUUID().toString()

                viewModel.trackTopUp(status.amount, purchaseId)

                val intent = Intent(this, DepositSuccessActivity::class.java)
                intent.putExtra("ORDER_STATUS_KEY", status)
                startActivity(intent)
                finish()
            }

            is OrderStatus.Ordered -> {
                val purchaseId = status.created.productOrderId ?: UUID.randomUUID().toString()

                // The top-up amount comes from the current transaction, or 0 when none is loaded.
                // The same purchase id links this call to trackPurchase.
                viewModel.trackTopUp(viewModel.transactionLiveData.value?.amount ?: 0, purchaseId)

                viewModel.trackPurchase(this, purchaseId, status.order, status.created)

                val intent = Intent(this, DepositSuccessActivity::class.java)
                intent.putExtra("ORDER_STATUS_KEY", status)
                startActivity(intent)
                finish()
            }

            else -> AppConstants.DUTCH_LOCALE
        }
    }
}
