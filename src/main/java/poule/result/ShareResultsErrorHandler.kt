/*
 * Sets the content state to Error whenever the share result request fails.
 */
package poule.result

import app.viewmodel.ViewState

class ShareResultsErrorHandler(private val viewModel: ProductViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.contentState.value = ViewState.Error
    }
}
