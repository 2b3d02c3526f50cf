package app.play

import app.format.FormatUtils
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated

/**
 * Shows the price of a created order: the price is divided by 100 (1250 becomes 12.5), formatted,
 * and made visible.
 */
class ProductOrderCreatedHandler(val viewModel: OrderViewModel) :
	(ProductOrderCreated) -> Unit {

	override fun invoke(created: ProductOrderCreated)
	{
		viewModel.amountText.setValue(
			FormatUtils.formatAmount(created.price / 100.0))
		viewModel.visible.setValue(true)
	}
}
