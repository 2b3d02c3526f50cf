package productorder

import app.extensions.toClientErrorInfo
import app.extensions.toServerErrorInfo
import app.logging.Logger
import app.request.AssociateRequest
import app.tracking.DatabaseService
import app.tracking.EndpointService
import config.model.GatewayConfig
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import okhttp3.OkHttpClient
import java.util.UUID

class ProductOrderApi2(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
    private val databaseService: DatabaseService,
) {

    /**
     * Nothing runs until subscription, and each subscription launches its own request. Disposing
     * the Single does not cancel the coroutine, because no cancellation hook is registered on the
     * emitter.
     */
    fun purchase(playerToken: String, authToken: String?, productOrder: ProductOrder): Single<ProductOrderCreated> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                productOrderPurchase(
                        api2 = this@ProductOrderApi2,
                        playerToken = playerToken,
                        authToken = authToken,
                        productOrder = productOrder,
                        emitter = emitter
                )
            }
        }


    fun verify(playerToken: String, productOrder: ProductOrder): Single<ProductOrderCreated> =
        Single.create { emitter -> verifyEmit(playerToken, productOrder, emitter) }

    private fun verifyEmit(playerToken: String, productOrder: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        // Dispatchers.Default keeps the call off the subscribing thread, whatever scheduler the
        // caller uses.
        CoroutineScope(Dispatchers.Default).launch {
            playerVerify(emitter, playerToken, productOrder, this@ProductOrderApi2)
        }
    }

    fun associate(
        playerToken: String?,
        request: AssociateRequest,
    ): Single<Int> {
        // The playerToken may be null and is passed on to the continuation unchanged.
        return Single.create { emitter -> associateEmit(playerToken, request, emitter) }
    }

    private fun associateEmit(playerToken: String?, request: AssociateRequest, emitter: SingleEmitter<Int>) {
        CoroutineScope(Dispatchers.Default).launch {
            associateTicketsContinuation(this@ProductOrderApi2, playerToken, request, emitter)
        }
    }

    fun getMyProductOrders(
        anonymousUserToken: String?,
        playerToken: String?,
        drawId: String,
    ): Single<DrawResultsBundle> {
        // A blank player token is treated the same as a missing one, so the anonymous lookup is
        // used.
        return if (playerToken.isNullOrBlank()) {
            // A missing anonymous token is passed on as an empty string rather than rejected here.
            getMyProductOrdersForAnonymousUsers(anonymousUserToken ?: "", drawId)
        } else {
            getMyProductOrdersForPlayer(playerToken, drawId)
        }
    }


    /**
     * Fetches the product orders of an anonymous user for a draw.
     */
    private fun getMyProductOrdersForAnonymousUsers(
        anonymousUserToken: String,
        drawId: String,
    ): Single<DrawResultsBundle> {
        return Single.create { emitter -> getMyProductOrdersForAnonymousUsersEmit(anonymousUserToken, drawId, emitter) }
    }

    private fun getMyProductOrdersForAnonymousUsersEmit(anonymousUserToken: String, drawId: String, emitter: SingleEmitter<DrawResultsBundle>) {
        CoroutineScope(Dispatchers.Default).launch {
            anonymousRetailResultsFetch(emitter, anonymousUserToken, drawId, this@ProductOrderApi2)
        }
    }

    private fun getMyProductOrdersForPlayer(
        playerToken: String,
        drawId: String,
    ): Single<DrawResultsBundle> {
        return Single.create { emitter -> getMyProductOrdersForPlayerEmit(drawId, playerToken, emitter) }
    }

    private fun getMyProductOrdersForPlayerEmit(drawId: String, playerToken: String, emitter: SingleEmitter<DrawResultsBundle>) {
        CoroutineScope(Dispatchers.Default).launch {
            playerResultsFetch(emitter, drawId, playerToken, this@ProductOrderApi2)
        }
    }


    fun verifyAnonymous(productOrder: ProductOrder): Single<ProductOrderCreated> {
        return Single.create { emitter -> verifyAnonymousEmit(productOrder, emitter) }
    }

    private fun verifyAnonymousEmit(productOrder: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        CoroutineScope(Dispatchers.Default).launch {
            productOrderVerifyAnonymous(this@ProductOrderApi2, productOrder, emitter)
        }
    }

    /**
     * Fetches the shared results of a poule game.
     */
    fun getPouleGameShareResult(id: Long, drawId: Int? = 1): Single<PouleGameShareResultsResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                pouleGameShareResultFetch(this@ProductOrderApi2, id, drawId, emitter)
            }
        }
    }

    fun productOrderPrepare(
        productOrder: ProductOrder,
        token: String = "",
    ): Single<String> {
        return Single.create { emitter -> productOrderPrepareEmit(productOrder, token, emitter) }
    }

    private fun productOrderPrepareEmit(productOrder: ProductOrder, token: String, emitter: SingleEmitter<String>) {
        CoroutineScope(Dispatchers.Default).launch {
            productOrderPrepareCall(emitter, token, productOrder, this@ProductOrderApi2)
        }
    }

    fun deleteTicket(
        playerToken: String?,
        authToken: String?,
        ticketId: String,
    ): Single<Boolean> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Both tokens are nullable and are handed to the continuation without any checks
                // here.
                deleteTicketContinuation(this@ProductOrderApi2, playerToken, authToken, ticketId, emitter)
            }
        }
    }

    fun addTicket(
        idempotencyKey: String?,
        authToken: String?,
        barcode: String,
    ): Single<ProductOrderResults>  =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var result: RetailTicketAddResponse? = null
                try {
                    // The base gateway URL and the path are joined by plain string concatenation,
                    // with no separator added here.
                    val api = RetailTicketsApi(GatewayConfig.getGatewayApiUrl(endpointService.endpoint()) + "game-experience/eurojackpot", client)
                    val model = RetailTicketAddRequest(barcode)
                    // A null key sends no idempotency key, while a non-null key must parse as a
                    // UUID. A malformed one throws IllegalArgumentException here, which the
                    // generic catch below turns into an error.
                    result = api.retailTicketAdd(model, idempotencyKey?.let { UUID.fromString(it) }, authToken)
                }catch (exception: ClientException) {
                    Logger.logError(exception)
                    // Errors are emitted on the main dispatcher, matching the success path below,
                    // so subscribers always get the terminal event there.
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(exception.toClientErrorInfo())
                    }
                }catch (exception: ServerException) {
                    Logger.logError(exception)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(exception.toServerErrorInfo())
                    }
                }catch (exception: Exception) {
                    Logger.logError(exception)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(exception)
                    }
                }
                // The result stays null whenever any catch ran, so a subscriber gets either the
                // error or the success, never both.
                result?.let{
                    CoroutineScope(Dispatchers.Main).launch {
                        // The retail ticket sync is called before onSuccess, so subscribers are
                        // notified only after it has been started on the main dispatcher.
                        databaseService.syncRetailTickets()
                        // The gateway may omit numberOfDraws, and it is reported as 0 then.
                        // numberOfDrawsRemaining is passed through as it is.
                        val response =
                            ProductOrderResults(
                                barcode = result.barcode,
                                subscriptionId = result.subscriptionId,
                                retailerId = result.retailerId,
                                productOrderId = result.productOrderId,
                                productOrderPrice = result.productOrderPrice,
                                productOrderDiscount = result.productOrderDiscount,
                                startDrawDate = result.startDrawDate,
                                endDrawDate = result.endDrawDate,
                                numberOfDraws = result.numberOfDraws ?: 0,
                                numberOfDrawsRemaining = result.numberOfDrawsRemaining,
                                productOrderDrawResults = result.productOrderDrawResults,
                                ticketsWithResults = result.ticketsWithResults,
                                channel = result.channel,
                                pouleGame = result.pouleGame,
                                pouleGameTicketInformation = result.pouleGameTicketInformation
                            )
                        emitter.onSuccess(response)
                    }
                }


            }
        }
}
