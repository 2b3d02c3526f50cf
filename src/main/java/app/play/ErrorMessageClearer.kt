/*
 * Error callback that empties the order's amount text, whatever Throwable arrives.
 */
package app.play

class ErrorMessageClearer(val viewModel: OrderViewModel) : (Throwable) -> Unit {

	override fun invoke(it: Throwable)
	{
		viewModel.amountText.setValue("")
	}

}
