/*
 * Failure callback for starting a transaction: it logs the error, then maps it through the view
 * model's errorMapper into errorState.
 */
package verifyage

import app.logging.Logger
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class RequestFailedHandler(private val viewModel: VerifyAgeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.instance.error(error, "Unable to get request.")
        viewModel.errorState.value = viewModel.errorMapper.map(error)
    }
}
