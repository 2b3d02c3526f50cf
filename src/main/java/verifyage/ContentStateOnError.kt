/*
 * Error callback that only returns the view state to Content and ignores the error itself.
 */
package verifyage

import app.viewmodel.ViewState
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class ContentStateOnError(private val viewModel: VerifyAgeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.viewState.value = ViewState.Content
    }
}
