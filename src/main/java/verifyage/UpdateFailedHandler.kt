/*
 * Failure callback for the verification update: it logs the error, shows a mislukt message with
 * the unfinished title, then resets the view model's state using the given context.
 */
package verifyage

import android.content.Context
import app.logging.Logger
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class UpdateFailedHandler(private val viewModel: VerifyAgeViewModel, private val context: Context) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.instance.error(error, "Unable to update data.")
        viewModel.showMessage(
            "mislukt",
            context.getString(R.string.verify_age_initiate_unfinished_title)
        )
        viewModel.resetState(context)
    }
}
