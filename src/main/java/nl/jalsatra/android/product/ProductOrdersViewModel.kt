/*
 * Links tickets made without an account to the logged-in account and deletes single tickets, both
 * through Rx singles from productOrderRepository.api that pass through ioToMainSingle. After
 * either call succeeds, the view model asks the database service to sync retail tickets and then
 * signals the UI through one-shot live data: associating for linking, deletedTicketId with the id
 * for deletion. Every subscription is added to the inherited disposables.
 */
package nl.jalsatra.android.product

import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import config.ConfigHolder
import errors.typed.ErrorMapper
import app.extensions.ioToMainSingle
import io.reactivex.rxkotlin.subscribeBy
import app.ui.binding.SingleEventLiveData
import logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import rx.addDisposable
import app.repository.DrawRepository
import app.repository.DrawResultChecker
import app.repository.ProductOrderRepository
import app.request.AssociateRequest
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.SessionService
import app.tracking.TokenService

class ProductOrdersViewModel(
    private val sessionService: SessionService,
    tokenService: TokenService,
    featureService: FeatureManager,
    val drawRepository: DrawRepository,
    private val productOrderRepository: ProductOrderRepository,
    @JvmField val resultCacheRepository: DrawResultChecker,
    analyticsService: AnalyticsTracker,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    val config: ConfigHolder<AppConfig>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {
    /**
     * Carries the id of the last ticket whose deletion succeeded; it is set only after the retail
     * ticket sync has been requested.
     */
    val deletedTicketId: SingleEventLiveData<String> = SingleEventLiveData()
    /**
     * True only while a deletion request is in flight; both outcomes of deleteTicket set it back
     * to false.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to null on both success and failure, so an emission marks only that the linking attempt
     * finished, not how it ended.
     */
    val associating: SingleEventLiveData<Boolean> = SingleEventLiveData()
    /**
     * Read once at construction, so a later change in featureService is not reflected here.
     */
    val purchaseEnabled: Boolean = featureService.purchaseEnabled
    val productOrderDeleted get() = deletedTicketId
    /** Fires once anonymous tickets were linked to the account (they are then on it). */
    val productOrderAdded get() = associating

    init {
        loading.value = false
        MutableLiveData<Boolean>().value = !config.blockingGet().features.purchase.disabled
    }

    /**
     * Does nothing when sessionService reports no login, so neither associating nor loading
     * changes in that case.
     */
    fun associateAnonymousTickets() {
        if (sessionService.isLoggedIn()) {
            val session = productOrderRepository.session
            disposables.addDisposable(productOrderRepository.api
                .associate(session.currentToken(), AssociateRequest(session.loginCookie))
                .ioToMainSingle()
                .subscribeBy(onError = { e ->
                    Logger.e(e, "Unable to associate anonymous tickets'.")
                    associating.value = null
                }, onSuccess = { amount ->
                    Logger.d("$amount anonymous tickets associated to account.")
                    // The cached draw results no longer hold all of the account's tickets.
                    productOrderRepository.api.databaseService.syncRetailTickets()
                    associating.value = null
                }))
        }
    }

    /** After a login: the tickets bought or scanned anonymously join the account. */
    fun loadProductOrders() = associateAnonymousTickets()

    fun deleteTicket(id: String) {
        loading.value = true
        val session = productOrderRepository.session
        // Logged-in users are identified by their token, anonymous users by their id
        val token = if (session.isLoggedIn()) session.currentToken() else null
        val anonymousId = if (!session.isLoggedIn()) session.loginCookie else null
        // On success the order is sync request, loading cleared, then the deleted id emitted, so
        // observers see loading already false when the deletion event arrives.
        disposables.addDisposable(productOrderRepository.api.deleteTicket(anonymousId, token, id)
            .ioToMainSingle()
            .subscribeBy(onError = { e ->
                loading.value = false
                Logger.e(e, "Unable to delete ticket $id'.")
            }, onSuccess = {
                Logger.d("ticket $id deleted")
                productOrderRepository.api.databaseService.syncRetailTickets()
                loading.value = false
                deletedTicketId.value = id
            }))
    }

}
