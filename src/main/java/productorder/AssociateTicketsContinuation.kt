/*
 * Associates a retail ticket with an anonymous user through the retail tickets API and reports the
 * outcome to an RxJava single emitter. The request runs in the suspending run method, and every
 * emitter call is launched on the main dispatcher. Errors are mapped by exception type before
 * reaching the emitter.
 */
package productorder

import app.extensions.toClientErrorInfo
import app.extensions.toServerErrorInfo
import app.request.AssociateRequest
import config.model.GatewayConfig
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import timber.log.Timber

internal class AssociateTicketsContinuation(
    private val productOrderApi: ProductOrderApi,
    private val ticketId: String?,
    private val request: AssociateRequest,
    private val emitter: SingleEmitter<Int>
) {
    /**
     * Suspends while the associate call is made, then schedules the emitter calls on the main
     * thread without waiting for them.
     */
    suspend fun run() {
        // Failures are logged and reported to the emitter on the main thread
        try {
            // The base URL is the current environment's gateway URL with the eurojackpot
            // game-experience path appended; a null ticket id is sent as an empty id.
            RetailTicketsApi(
                "${GatewayConfig.getGatewayApiUrl(productOrderApi.endpointService.environment())}game-experience/eurojackpot",
                productOrderApi.client
            ).retailTicketAssociate(
                id = ticketId ?: "",
                retailTicketAssociateRequest = RetailTicketAssociateRequest(request.anonymousUserId)
            )
        } catch (exception: ClientException) {
            Timber.e(exception)
            // Client exceptions reach subscribers as client error info rather than as the raw
            // exception.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception.toClientErrorInfo()) }
        } catch (exception: ServerException) {
            Timber.e(exception)
            // Server exceptions reach subscribers as server error info.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception.toServerErrorInfo()) }
        } catch (exception: Exception) {
            Timber.e(exception)
            // Any other exception is passed on unchanged.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception) }
        }

        // Sits after the try block, so it is launched whether or not a catch branch ran, with 0 as
        // the success value.
        CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(0) }
    }
}
