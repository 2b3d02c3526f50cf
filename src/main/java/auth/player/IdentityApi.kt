/*
 * Wraps the generated iDIN client so that each call is a lazy Single. On subscription,
 * fromCallable builds a fresh client through api() and makes one blocking request on the
 * subscribing thread, so callers pick the thread with subscribeOn.
 */
package auth.player

import app.tracking.EndpointService
import config.model.EndpointConfig
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.apis.IdinApi
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import okhttp3.OkHttpClient

/** The identity calls of the player service as Singles; the base path follows the environment. */
class IdentityApi(private val endpointService: EndpointService, private val client: OkHttpClient) {

    /**
     * Called inside every callable, so an environment switch between subscriptions changes the
     * base path of the next request.
     */
    private fun api() = IdinApi(EndpointConfig.getPlayerBasePath(endpointService.environment()), client)

    /**
     * An exception thrown by the client reaches the subscriber through onError, unwrapped, as
     * fromCallable does.
     */
    fun getIdinIssuers() = Single.fromCallable { api().getIdinIssuers() }

    fun iDinTransactionInitiate(request: IdinTransactionInitiateRequest) = Single.fromCallable { api().idinTransactionInitiate(request) }

    fun iDinAgeVerificationUpdate(transactionId: String) = Single.fromCallable { api().idinAgeVerificationUpdate(transactionId) }
}
