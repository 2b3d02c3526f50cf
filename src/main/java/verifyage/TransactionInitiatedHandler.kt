/*
 * Success callback for starting an iDIN transaction: it caches a Transaction under
 * idin_transaction, then publishes the response. IdinVerificationHandler later removes that entry
 * once the age is verified, if the ids match.
 */
package verifyage

import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import app.repository.CacheRepository

class TransactionInitiatedHandler(
    private val viewModel: VerifyAgeViewModel,
    private val bank: VerifyOption
): (IdinTransactionInitiateResponse) -> Unit {
    override fun invoke(response: IdinTransactionInitiateResponse) {
        // Keep the transaction for an hour so the verification can be completed later
        CacheRepository.saveCached(
            viewModel.identityRepository,
            "idin_transaction",
            Transaction::class.java,
            Transaction(viewModel.reference, response.transactionId, response.providerReference, bank),
            3600L
        )

        // Caching runs first, so observers of initiateResponse can already find the saved
        // transaction.
        viewModel.initiateResponse.value = response
    }
}
