/*
 * Shows the result of a deposit. It binds DevicePermissionViewModel to the layout and reads the
 * OrderStatus sent by DepositActivity. For a balance update only, it fills in the added balance
 * and bonus texts. Whatever the status, a SuccessRunnable is posted on the root view to run five
 * seconds later.
 */
package nl.jalsatra.android.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DevicePermissionViewModel
import app.databinding.TextModelBinding
import app.format.FormatUtils
import app.glide.BaseBindingActivity
import nl.jalsatra.android.core.data.OrderStatus
import nl.delotto.eurojackpot.R

class DepositSuccessActivity : BaseBindingActivity<TextModelBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: DevicePermissionViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(DevicePermissionViewModel::class.java)
    }

    override val layoutId = R.layout.activity_deposit_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // The typed getParcelableExtra is used from API 33. Older versions use the untyped call
        // with a safe cast, so an extra of another type yields null.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("ORDER_STATUS_KEY", OrderStatus::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ORDER_STATUS_KEY") as? OrderStatus
        }
        val orderStatus = parcelable as OrderStatus?

        if (orderStatus is OrderStatus.BalanceUpdated) {
            val addedBalance = orderStatus.amount
            // Zero amounts leave the text unset. Other amounts are divided by 100.0 before
            // formatting, e.g. 1250 becomes 12.5.
            if (addedBalance != 0) {
                viewModel.addedBalanceText.value = getString(R.string.deposit_success_added_balance, FormatUtils.formatAmount(addedBalance / 100.0))
            }
            val bonusAmount = orderStatus.bonusAmount
            if (bonusAmount != 0) {
                viewModel.bonusText.value = FormatUtils.formatAmount(bonusAmount / 100.0)
            }
        }

        binding.root.postDelayed(SuccessRunnable(orderStatus, this), 5000L)
    }
}
