/*
 * Handles the result of an iDIN age verification update for one transaction. A validated age
 * removes the matching cached transaction, shows a success message and sets verificationCleared.
 * Anything else, including a null ageValidated, shows a failure message and posts an Error with
 * the not-verified title and message.
 */
package verifyage

import android.content.Context
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.delotto.eurojackpot.R

class IdinVerificationHandler(
    private val viewModel: VerifyAgeViewModel,
    private val transaction: Transaction,
    private val context: Context
): (IdinAgeVerificationUpdateResponse) -> kotlin.Unit {
    override fun invoke(response: IdinAgeVerificationUpdateResponse) {
        if (response.ageValidated == true) {
            val repository = viewModel.identityRepository
            val id = transaction.id
            // Only drop the cached transaction when it belongs to this verification
            val cachedTransaction = repository.getCached("idin_transaction", Transaction::class.java)
            // A different transaction under the same key, such as one started later, is kept. When
            // nothing is cached, null is compared with the id.
            if (cachedTransaction?.id == id) {
                repository.removeCached("idin_transaction")
            }
            viewModel.showMessage(
                "geslaagd",
                context.getString(R.string.verify_age_verified)
            )
            // The null value is only a signal; observers react to the change itself.
            viewModel.verificationCleared.value = null
        } else {
            viewModel.showMessage(
                "mislukt",
                context.getString(R.string.verify_age_initiate_not_verified_title)
            )
            // The wrapped Exception has no message; the text shown comes from errorMessage and
            // errorTitle.
            viewModel.errorResult.value = Error(
                Exception(),
                errorMessage = context.getString(R.string.verify_age_initiate_not_verified_message),
                errorTitle = context.getString(R.string.verify_age_initiate_not_verified_title)
            )
        }
    }
}
