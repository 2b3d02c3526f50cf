package productorder

import app.extensions.toClientErrorInfo
import app.extensions.toProductOrderCreated
import app.extensions.toServerErrorInfo
import app.extensions.toTicketArray
import app.repository.RepositoryErrors
import app.tracking.DatabaseService
import config.model.GatewayUrls
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import okhttp3.OkHttpClient

/**
 * Gateway calls for the eurojackpot product, each wrapped as a Single that runs its request on IO
 * and reports on Main.
 */
class ProductOrderApi2(
    val endpointService: EndpointService,
    override val client: OkHttpClient,
    val databaseService: DatabaseService,
) : ProductOrderProvider {

    override suspend fun purchase(order: ProductOrder, paymentMethodNonce: String?): Single<ProductOrderCreated> =
        Single.create { emitter ->
            CoroutineScope(IO).launch {
                var createOrderResponse: ProductOrderCreateResponse? = null

                try {
                    // The base URL is rebuilt on every call from the current endpoint, so an
                    // endpoint change applies to the next request.
                    val baseUrl = GatewayUrls.getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/eurojackpot"
                    createOrderResponse = ProductOrderApi(baseUrl, client).productOrderCreate(order.orderId, paymentMethodNonce)
                }
                catch (e: ClientException) {
                    Logger.error(e)
                    // Emitter calls are posted to Main, so subscribers get results on the main
                    // thread, not the IO thread.
                    CoroutineScope(Main).launch {
                        if (e.response is ClientError<*>) {
                            // Every purchase failure reaches subscribers as a CacheException. It
                            // carries the HTTP error body as text when there is one, and a null
                            // message otherwise.
                            emitter.onError(RepositoryErrors.CacheException((e.response as ClientError<*>).body.toString()))
                        }
                        else {
                            emitter.onError(RepositoryErrors.CacheException(null))
                        }
                    }
                }
                catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        if (e.response is ServerError<*>) {
                            emitter.onError(RepositoryErrors.CacheException((e.response as ServerError<*>).body.toString()))
                        }
                        else {
                            emitter.onError(RepositoryErrors.CacheException(null))
                        }
                    }
                }
                catch (e: Exception) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        emitter.onError(RepositoryErrors.CacheException(null))
                    }
                }

                // The response stays null whenever any catch ran, so success and error are never
                // both emitted from one call.
                if (createOrderResponse != null) {
                    CoroutineScope(Main).launch {
                        // The store refresh is called before success is emitted, in the same
                        // main-thread block.
                        databaseService.store.refresh()
                        val productOrderCreated = createOrderResponse.toProductOrderCreated(order.tickets)
                        emitter.onSuccess(productOrderCreated)
                    }
                }
            }
        }

    override suspend fun getPouleGameShareResult(nonce: Long, force: Int?): Single<PouleGameShareResultsResponse> =
        Single.create { emitter ->
            CoroutineScope(IO).launch {
                var response: PouleGameShareResultsResponse? = null

                try {
                    val baseUrl = GatewayUrls.getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/eurojackpot"
                    response = RetailTicketsApi(baseUrl, client).pouleGameShareResults(nonce, force)
                }
                catch (e: ClientException) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        // Client and server failures are turned into error-info objects. Any other
                        // exception reaches the subscriber unchanged.
                        emitter.onError(e.toClientErrorInfo())
                    }
                }
                catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        emitter.onError(e.toServerErrorInfo())
                    }
                }
                catch (e: Exception) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        emitter.onError(e)
                    }
                }

                if (response != null) {
                    CoroutineScope(Main).launch {
                        emitter.onSuccess(response)
                    }
                }
            }
        }

    /**
     * Prepares the order and emits the bets/token JSON, not the raw response.
     */
    override suspend fun productOrderPrepare(order: ProductOrder): Single<String> =
        Single.create { emitter ->
            val token = getProductOrderCreateToken()
            CoroutineScope(IO).launch {
                var createOrderResponse: ProductOrderPrepareResponse? = null

                try {
                    val baseUrl = GatewayUrls.getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/eurojackpot"
                    val request = ProductOrderPrepareRequest(order.numberOfDraws, order.tickets.toTicketArray())
                    createOrderResponse = ProductOrderApi(baseUrl, client).productOrderPrepare(request)
                }
                catch (e: ClientException) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        emitter.onError(e.toClientErrorInfo())
                    }
                }
                catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        emitter.onError(e.toServerErrorInfo())
                    }
                }
                catch (e: Exception) {
                    Logger.error(e)
                    CoroutineScope(Main).launch {
                        emitter.onError(e)
                    }
                }

                if (createOrderResponse != null) {
                    CoroutineScope(Main).launch {
                        val productOrderPrepareId = createOrderResponse.productOrderPrepareId
                        // The reply is a JSON text built by hand, for example id "abc" and token
                        // "t" give {"bets": "QR01|abc", "token": "t"}. A null prepare id leaves
                        // nothing after the bar.
                        var json = "{\"bets\": \"QR01|${productOrderPrepareId ?: ""}\", \"token\": \""
                        json += token
                        json += "\"}"
                        emitter.onSuccess(json)
                    }
                }
            }
        }

    override fun getProductOrderCreateToken(): String = "YOUR_PRODUCT_ORDER_CREATE_TOKEN"
}
