/*
 * Deletes a retail ticket for a retailer and an anonymous user through the retail tickets API and
 * reports the outcome to an RxJava single emitter. The call runs in the suspending run method, and
 * emitter calls are launched on the main dispatcher. Errors are sorted by exception type and
 * turned into client or server error info where they match.
 */
package productorder

import app.extensions.toClientErrorInfo
import app.extensions.toServerErrorInfo
import config.model.GatewayConfig
import io.reactivex.SingleEmitter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import timber.log.Timber

internal class DeleteTicketContinuation(
    private val productOrderApi: ProductOrderApi,
    private val ticketId: String?,
    private val retailerId: String,
    private val anonymousUserId: String,
    private val emitter: SingleEmitter<Boolean>
) {
    /**
     * Suspends for the delete call, then schedules the emitter calls on the main thread without
     * waiting for them.
     */
    suspend fun run() {
        // Failures are logged and reported to the emitter on the main thread
        try {
            // A malformed ticket id makes UUID.fromString throw IllegalArgumentException inside
            // the try, so it lands in the generic catch branch; a null id is sent as null.
            RetailTicketsApi(
                "${GatewayConfig.getGatewayApiUrl(productOrderApi.endpointService.environment())}game-experience/eurojackpot",
                productOrderApi.client
            ).retailTicketDelete(
                ticketId = if (ticketId == null) null else UUID.fromString(ticketId),
                retailerId = retailerId,
                retailTicketDeleteRequest = RetailTicketDeleteRequest(anonymousUserId)
            )
        } catch (exception: ClientException) {
            Timber.e(exception)
            // Client exceptions reach subscribers as client error info.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception.toClientErrorInfo()) }
        } catch (exception: ServerException) {
            Timber.e(exception)
            // Server exceptions reach subscribers as server error info.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception.toServerErrorInfo()) }
        } catch (exception: Exception) {
            Timber.e(exception)
            // Any other exception, including a bad UUID, is passed on unchanged.
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(exception) }
        }

        // Sits after the try block, so it is launched whether or not a catch branch ran, with true
        // as the success value.
        CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(true) }
    }
}
