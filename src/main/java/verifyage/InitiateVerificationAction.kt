/*
 * Click action for a bank row. It logs the bank choice as an analytics event, then asks the server
 * to start an iDIN transaction for that bank. The view model's reference is used in both the
 * return URL and the request. The result passes through ioToMainSingle to
 * TransactionInitiatedHandler on success and to RequestFailedHandler on failure.
 */
package verifyage

import app.analytics.EventParams
import app.extensions.ioToMainSingle
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import java.net.URI

class InitiateVerificationAction(private val adapter: BankAdapter, private val bank: VerifyOption) : () -> Unit {
    override fun invoke() {
        // The view model comes from the adapter, so every row uses the same reference.
        adapter.viewModel.let { viewModel ->
            val tracker = viewModel.analyticsTracker
            tracker.logEvent(
                3,
                "Selecteer bank voor leeftijdsverificatie",
                4,
                EventParams.create(tracker, "interaction_status", "Bank gekozen")
            )

            // Start the iDIN transaction; the bank returns to the app through this URL
            viewModel.identityRepository.api.iDinTransactionInitiate(IdinTransactionInitiateRequest(
                URI.create(String.format("app.example://verify_age_initiate/success?id=%s", viewModel.reference)),
                viewModel.reference,
                bank.key,
                IdinTransactionInitiateRequest.Provider.CM
            )).ioToMainSingle().subscribeBy(
                RequestFailedHandler(viewModel),
                TransactionInitiatedHandler(viewModel, bank)
            )
        }
    }
}
