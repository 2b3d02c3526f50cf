/*
 * Fetches one retailer over the player API and reports the outcome to a Single's emitter,
 * synchronously on the calling thread. Each failure is logged and passed to the emitter as an
 * error, with client and server errors mapped to subscription error info first; a successful call
 * emits its response.
 */
package app.repository

import app.extensions.toSubscriptionClientErrorInfo
import app.extensions.toSubscriptionServerErrorInfo
import app.logging.Logger
import app.network.getPlayerBasePath
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.apis.RetailerApi
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException

class RetailerFetchCoroutine(private val deps: ApiClients, private val retailerId: String, private val emitter: SingleEmitter<RetailerResponse>) {

    fun fetch(){
        var response: RetailerResponse? = null

        // The specific exception types are caught before the general one, since Kotlin tries catch
        // clauses in order.
        try {
            val playerApi = RetailerApi(
                    basePath = getPlayerBasePath(deps.config.endpoints()),
                    client = deps.httpClient
            )

            response = playerApi.retailerGet(retailerId)
        } catch (clientEx: ClientException) {
            Logger.error(clientEx)
            emitter.onError(clientEx.toSubscriptionClientErrorInfo())
        } catch (serverEx: ServerException) {
            Logger.error(serverEx)
            emitter.onError(serverEx.toSubscriptionServerErrorInfo())
        } catch (ex: Exception){
            Logger.error(ex)
            emitter.onError(ex)
        }

        // Stays null after any caught failure, so onSuccess only follows a call that returned.
        response?.let {
            emitter.onSuccess(it)
        }
    }
}
