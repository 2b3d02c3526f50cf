package app.play

import app.extensions.getModifiedTotalPrice
import app.format.FormatUtils
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse

/**
 * Shows the modified total price of a subscription change: it is converted with toInt, divided by
 * 100 (1999 gives 19.99), formatted and made visible; nothing changes when it is null.
 */
class SubscriptionChangeHandler(val viewModel: OrderViewModel) :
	(EurojackpotSubscriptionChangeResponse) -> Unit {

	override fun invoke(response: EurojackpotSubscriptionChangeResponse)
	{
		response.getModifiedTotalPrice()?.let {
			viewModel.amountText.setValue(
				FormatUtils.formatAmount(it.toInt() / 100.0))
			viewModel.visible.setValue(true)
		}
	}

}
