/*
 * Clears the amount, hides the view and shows the mapped error message as title.
 */
package app.play

class OrderErrorHandler(private val viewModel: OrderViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.amountText.value = ""
        viewModel.visible.value = false
        viewModel.titleText.value =
            viewModel.errorMapper.map(error).errorMessage
    }
}
