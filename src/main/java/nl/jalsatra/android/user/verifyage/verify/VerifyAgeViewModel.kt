package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.repository.IdentityRepository
import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import app.viewmodel.ViewState
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import app.extensions.ioToMainSingle
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import verifyage.IdinVerificationHandler
import verifyage.UpdateFailedHandler
import java.util.UUID

/**
 * The age check with a bank (iDIN): the notice, the bank list, the bank's page and, on the return
 * link, the outcome that the player service records.
 */
class VerifyAgeViewModel(
    val analyticsTracker: AnalyticsTracker,
    val identityRepository: IdentityRepository,
    val errorMapper: ErrorMapper,
    val configHolder: ConfigHolder<AppConfig>,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    /** This verification's reference; the return link carries it. */
    var reference: String = UUID.randomUUID().toString()

    val viewState = MutableLiveData<ViewState>(ViewState.Content)
    val bankList = MutableLiveData<List<VerifyOption>>()
    val canGoBack = MutableLiveData(false)
    val idinUrl: String get() = configHolder.value.links.consciousPlay
    val startEvent = SingleEventLiveData<Unit?>()
    val dismissEvent = SingleEventLiveData<Unit?>()
    val openIdinEvent = SingleEventLiveData<String?>()
    val initiateResponse = MutableLiveData<IdinTransactionInitiateResponse?>()
    val verificationCleared = SingleEventLiveData<Unit?>()
    val errorResult = MutableLiveData<Error?>()
    val errorState = MutableLiveData<Error?>()
    /** The last outcome shown to the player. */
    val message = MutableLiveData<String?>()

    fun onScreenShown(screen: AnalyticsTracker.Screen) = trackScreen(screen)

    fun showMessage(status: String, text: String) {
        trackIdinValidation(status, text.takeIf { status != "geslaagd" })
        message.value = text
    }

    /** A new attempt: a new reference and no outcome. */
    fun resetState(context: Context) {
        reference = UUID.randomUUID().toString()
        initiateResponse.value = null
        viewState.value = ViewState.Content
    }

    /** The bank sent the player back (id: the reference): ask the outcome of the cached transaction. */
    fun completeVerification(context: Context, id: String?) {
        val transaction = identityRepository.getCached("idin_transaction", Transaction::class.java)
        val transactionId = transaction?.transactionId
        if (transaction == null || transactionId == null || (id != null && id != transaction.id)) {
            UpdateFailedHandler(this, context).invoke(IllegalStateException("No verification for $id"))
            return
        }
        viewState.value = ViewState.Loading
        disposables.add(
            identityRepository.api.iDinAgeVerificationUpdate(transactionId).ioToMainSingle()
                .doFinally { viewState.value = ViewState.Content }
                .subscribeBy(UpdateFailedHandler(this, context), IdinVerificationHandler(this, transaction, context))
        )
    }
}
