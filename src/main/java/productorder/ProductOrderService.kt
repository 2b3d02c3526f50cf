/*
 * Runs the eurojackpot gateway calls (order purchase, verify and prepare, ticket add, associate
 * and delete, draw results, poule share results) and hands each result to RxJava as a Single. Each
 * public method creates a Single whose subscribe lambda starts a coroutine on Dispatchers.Default.
 * That coroutine builds a generated API client from baseUrl and the shared OkHttpClient, makes the
 * request, and then launches a separate coroutine on Dispatchers.Main to call onError or
 * onSuccess. Client, server and other exceptions are caught apart and mapped by extension
 * functions. Player draw results pass through a database cache keyed by draw id with an expiry.
 * Associate and delete hand this service to continuation classes that do the work.
 */
package productorder

import app.extensions.toClientErrorInfo
import app.extensions.toProductOrder
import app.extensions.toProductOrderCreated
import app.extensions.toServerErrorInfo
import app.extensions.toTicketArray
import app.repository.CacheRepository
import app.repository.RepositoryErrors
import app.request.AssociateRequest
import app.tracking.DatabaseService
import app.tracking.EndpointService
import config.model.GatewayConfig
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.UUID
import kotlin.jvm.internal.Ref
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi as ProductOrderClient

/** The name the repository and the ticket continuations use for this class. */
typealias ProductOrderApi = ProductOrderService

/**
 * Gateway calls for the eurojackpot product, each wrapped as a Single that runs its request off the
 * main thread and reports on Main.
 */
open class ProductOrderService(
    val endpointService: EndpointService,
    val client: OkHttpClient,
    val databaseService: DatabaseService,
) {

    /**
     * Built again on every access from the current environment, so a change of environment applies
     * to the next call; the eurojackpot path is appended to the gateway URL.
     */
    private val baseUrl: String
        get() = GatewayConfig.getGatewayApiUrl(endpointService.environment()) + "game-experience/eurojackpot"

    /**
     * The coroutine runs in a new scope that nothing here cancels, so disposing the Single does
     * not stop the request; RxJava drops emissions after disposal.
     */
    open fun purchase(playerToken: String, authToken: String?, productOrder: ProductOrder): Single<ProductOrderCreated> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                productOrderPurchase(playerToken, authToken, productOrder, emitter)
            }
        }


    /**
     * Passes a non-null token into verifyEmit, which also takes null for the anonymous path.
     */
    open fun verify(playerToken: String, productOrder: ProductOrder): Single<ProductOrderCreated> =
        Single.create { emitter -> verifyEmit(playerToken, productOrder, emitter) }

    /**
     * Shared by verify and verifyAnonymous; the token is forwarded unchanged to
     * productOrderVerify.
     */
    private fun verifyEmit(playerToken: String?, productOrder: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        CoroutineScope(Dispatchers.Default).launch {
            productOrderVerify(emitter, playerToken, productOrder)
        }
    }

    open fun associate(
        playerToken: String?,
        request: AssociateRequest,
    ): Single<Int> {
        // The Int result comes from AssociateTicketsContinuation, which receives this service and
        // the emitter.
        return Single.create { emitter -> associateEmit(playerToken, request, emitter) }
    }

    private fun associateEmit(playerToken: String?, request: AssociateRequest, emitter: SingleEmitter<Int>) {
        CoroutineScope(Dispatchers.Default).launch {
            // The continuation gets the outer service through this@ProductOrderService, because a
            // bare this here is the coroutine scope.
            AssociateTicketsContinuation(this@ProductOrderService, playerToken, request, emitter).run()
        }
    }

    open fun getMyProductOrders(
        anonymousUserToken: String?,
        playerToken: String?,
        drawId: String,
    ): Single<DrawResultsBundle> {
        // A null, empty or whitespace-only player token selects the anonymous path; for example "
        // " is treated as anonymous.
        return if (playerToken.isNullOrBlank()) {
            // A null anonymous token is passed on as an empty string rather than null.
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
            // The suspend fetch is called directly inside the launched coroutine and emits its own
            // terminal event.
            AnonymousRetailResultsFetch(emitter, drawId, anonymousUserToken)
        }
    }

    private fun getMyProductOrdersForPlayer(
        playerToken: String,
        drawId: String,
    ): Single<DrawResultsBundle> {
        return Single.create { emitter -> getMyProductOrdersForPlayerEmit(drawId, playerToken, emitter) }
    }

    /**
     * The arguments come in as drawId then playerToken; the token is passed to the fetch as its
     * playerId.
     */
    private fun getMyProductOrdersForPlayerEmit(drawId: String, playerToken: String, emitter: SingleEmitter<DrawResultsBundle>) {
        CoroutineScope(Dispatchers.Default).launch {
            PlayerResultsFetch(emitter, drawId, playerToken)
        }
    }


    open fun verifyAnonymous(productOrder: ProductOrder): Single<ProductOrderCreated> {
        // Reuses the verify path with a null player token.
        return Single.create { emitter -> verifyAnonymousEmit(productOrder, emitter) }
    }

    private fun verifyAnonymousEmit(productOrder: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        // verifyEmit already starts its own coroutine, so this adds no second one.
        verifyEmit(null, productOrder, emitter)
    }

    /**
     * Fetches the shared results of a poule game.
     */
    open fun getPouleGameShareResult(id: Long, drawId: Int? = 1): Single<PouleGameShareResultsResponse> {
        // id is passed on as the nonce and drawId as the force argument of the share-results call;
        // drawId defaults to 1.
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                pouleGameShareResultFetch(emitter, id, drawId)
            }
        }
    }

    open fun productOrderPrepare(
        productOrder: ProductOrder,
        token: String = "",
    ): Single<String> {
        // An empty token, the default, is replaced inside productOrderPrepareCall by
        // getProductOrderCreateToken.
        return Single.create { emitter -> productOrderPrepareEmit(productOrder, token, emitter) }
    }

    private fun productOrderPrepareEmit(productOrder: ProductOrder, token: String, emitter: SingleEmitter<String>) {
        CoroutineScope(Dispatchers.Default).launch {
            productOrderPrepareCall(emitter, token, productOrder)
        }
    }

    open fun deleteTicket(
        playerToken: String?,
        authToken: String?,
        ticketId: String,
    ): Single<Boolean> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Null tokens become empty strings before the continuation sees them; the ticket
                // id is passed first, then the auth token, then the player token.
                DeleteTicketContinuation(this@ProductOrderService, ticketId, authToken ?: "", playerToken ?: "", emitter).run()
            }
        }
    }

    /**
     * Registers a scanned retail ticket by barcode and maps the gateway response to
     * ProductOrderResults.
     */
    open fun addTicket(
        idempotencyKey: String?,
        authToken: String?,
        barcode: String,
    ): Single<ProductOrderResults>  =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Stays null when the call throws, which is what keeps the success branch below
                // from running after an error.
                var result: RetailTicketAddResponse? = null
                try {
                    val api = RetailTicketsApi(baseUrl, client)
                    val model = RetailTicketAddRequest(barcode)
                    // A non-null idempotencyKey must parse as a UUID; a string such as "abc" makes
                    // UUID.fromString throw IllegalArgumentException, which the generic Exception
                    // branch turns into onError.
                    result = api.retailTicketAdd(model, idempotencyKey?.let { UUID.fromString(it) }, authToken)
                }catch (exception: ClientException) {
                    Timber.e(exception)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(exception.toClientErrorInfo())
                    }
                }catch (exception: ServerException) {
                    Timber.e(exception)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(exception.toServerErrorInfo())
                    }
                }catch (exception: Exception) {
                    Timber.e(exception)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(exception)
                    }
                }
                // onSuccess is reached only when the call returned a response; each failure path
                // above has already scheduled onError instead.
                result?.let{
                    CoroutineScope(Dispatchers.Main).launch {
                        // Retail tickets are synced before the success is emitted, so subscribers
                        // see the new ticket in local storage.
                        databaseService.syncRetailTickets()
                        // Copies the response field by field; a null numberOfDraws becomes 0 and
                        // every other field is passed through as-is.
                        val response =
                            ProductOrderResults(
                                barcode = it.barcode,
                                subscriptionId = it.subscriptionId,
                                retailerId = it.retailerId,
                                productOrderId = it.productOrderId,
                                productOrderPrice = it.productOrderPrice,
                                productOrderDiscount = it.productOrderDiscount,
                                startDrawDate = it.startDrawDate,
                                endDrawDate = it.endDrawDate,
                                numberOfDraws = it.numberOfDraws ?: 0,
                                numberOfDrawsRemaining = it.numberOfDrawsRemaining,
                                productOrderDrawResults = it.productOrderDrawResults,
                                ticketsWithResults = it.ticketsWithResults,
                                channel = it.channel,
                                pouleGame = it.pouleGame,
                                pouleGameTicketInformation = it.pouleGameTicketInformation,
                                retailTicketId = it.retailTicketId
                            )
                        emitter.onSuccess(response)
                    }
                }


            }
        }

    /**
     * Buys the order from the player's wallet. authToken is the transaction id of the play
     * session, sent as idempotency key so a repeated purchase does not buy twice.
     */
    private suspend fun productOrderPurchase(playerToken: String, authToken: String?, order: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        // Stays null on any failure, so only one of the error or success branches emits.
        var createOrderResponse: ProductOrderCreateResponse? = null

        try {
            // authToken is sent as the third argument to productOrderCreate.
            createOrderResponse = ProductOrderClient(baseUrl, client).productOrderCreate(order.toProductOrder(), playerToken, authToken)
        }
        catch (e: ClientException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                // A ClientError response body is turned into a string and wrapped in a
                // CacheException; without one the message is null.
                if (e.response is ClientError<*>) {
                    emitter.onError(RepositoryErrors.CacheException((e.response as ClientError<*>).body.toString()))
                }
                else {
                    emitter.onError(RepositoryErrors.CacheException(null))
                }
            }
        }
        catch (e: ServerException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                // Server failures use the same wrapping as client failures, taking the ServerError
                // body when present.
                if (e.response is ServerError<*>) {
                    emitter.onError(RepositoryErrors.CacheException((e.response as ServerError<*>).body.toString()))
                }
                else {
                    emitter.onError(RepositoryErrors.CacheException(null))
                }
            }
        }
        catch (e: Exception) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                // Any other exception loses its detail and is reported as CacheException(null).
                emitter.onError(RepositoryErrors.CacheException(null))
            }
        }

        if (createOrderResponse != null) {
            CoroutineScope(Dispatchers.Main).launch {
                // The store is refreshed before the created order is mapped and emitted.
                databaseService.store.refresh()
                // The mapped result is built from the response together with the tickets of the
                // submitted order.
                val productOrderCreated = createOrderResponse.toProductOrderCreated(order.tickets)
                emitter.onSuccess(productOrderCreated)
            }
        }
    }

    /**
     * Prices the order with its voucher; a null player token verifies it anonymously.
     */
    private suspend fun productOrderVerify(emitter: SingleEmitter<ProductOrderCreated>, playerToken: String?, order: ProductOrder) {
        var response: ProductOrderCreateResponse? = null
        try {
            // A null playerToken is passed straight to productOrderVerify, which makes this the
            // anonymous verification.
            response = ProductOrderClient(baseUrl, client).productOrderVerify(order.toProductOrder(), playerToken)
        } catch (e: ClientException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toClientErrorInfo()) }
        } catch (e: ServerException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e.toServerErrorInfo()) }
        } catch (e: Exception) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
        }
        // Success is emitted only when the verify call returned; the mapping again takes the
        // order's own tickets.
        response?.let {
            CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it.toProductOrderCreated(order.tickets)) }
        }
    }

    /**
     * The id and drawId from getPouleGameShareResult arrive here as nonce and force and are sent
     * to pouleGameShareResults in that order.
     */
    private suspend fun pouleGameShareResultFetch(emitter: SingleEmitter<PouleGameShareResultsResponse>, nonce: Long, force: Int?) {
        var response: PouleGameShareResultsResponse? = null

        try {
            response = RetailTicketsApi(baseUrl, client).pouleGameShareResults(nonce, force)
        }
        catch (e: ClientException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                // The error handlers below run on Main and only forward the mapped error to the
                // emitter.
                PouleShareClientErrorHandler(emitter, e)
            }
        }
        catch (e: ServerException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                PouleShareServerErrorHandler(emitter, e)
            }
        }
        catch (e: Exception) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                PouleShareGeneralErrorHandler(emitter, e)
            }
        }

        // response is set only when no exception was thrown, so the two branches never both emit.
        if (response != null) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(response)
            }
        }
    }

    private suspend fun productOrderPrepareCall(emitter: SingleEmitter<String>, token: String, order: ProductOrder) {
        // The parameter is shadowed: an empty token is replaced by getProductOrderCreateToken(),
        // while a non-empty one is kept.
        val token = token.ifEmpty { getProductOrderCreateToken() }
        var createOrderResponse: ProductOrderPrepareResponse? = null

        try {
            // The prepare request carries only the draw count and the tickets; the token is used
            // solely in the JSON result below.
            val request = ProductOrderPrepareRequest(order.numberOfDraws, order.tickets.toTicketArray())
            // The call sends only the request body; no player or auth token is passed to
            // productOrderPrepare.
            createOrderResponse = ProductOrderClient(baseUrl, client).productOrderPrepare(request)
        }
        catch (e: ClientException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toClientErrorInfo())
            }
        }
        catch (e: ServerException) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toServerErrorInfo())
            }
        }
        catch (e: Exception) {
            Timber.e(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e)
            }
        }

        if (createOrderResponse != null) {
            CoroutineScope(Dispatchers.Main).launch {
                val productOrderPrepareId = createOrderResponse.productOrderPrepareId
                // Builds the result by string concatenation; with prepare id "abc" and token "t"
                // it yields {"bets": "QR01|abc", "token": "t"}, and a null id leaves nothing after
                // the pipe.
                var json = "{\"bets\": \"QR01|${productOrderPrepareId ?: ""}\", \"token\": \""
                json += token
                json += "\"}"
                emitter.onSuccess(json)
            }
        }
    }

    /**
     * Returns a fixed string, used by productOrderPrepareCall when the caller passes no token.
     */
    fun getProductOrderCreateToken(): String = "YOUR_PRODUCT_ORDER_CREATE_TOKEN"

    /**
     * Emits one terminal event: onError when the call throws, otherwise onSuccess with the mapped
     * response.
     */
    private suspend fun AnonymousRetailResultsFetch(emitter: SingleEmitter<DrawResultsBundle>, drawId: String, playerId: String) {
        // The Ref holds the response so the completion step can read it; element stays null when
        // the call throws.
        val result = Ref.ObjectRef<MyRetailDrawResultsResponse>()
        try {
            // The anonymous token is sent as the uuid, with no authorization header value.
            result.element = RetailTicketsApi(
                    basePath = baseUrl,
                    client = this.client
            ).myRetailDrawResults(uuid = playerId, authorization = null, drawId = drawId)
        } catch (e1: ClientException) {
            Timber.e(e1)
            CoroutineScope(Dispatchers.Main).launch {
                FetchClientFailure(emitter, e1).run()
            }
        } catch (e1: ServerException) {
            Timber.e(e1)
            CoroutineScope(Dispatchers.Main).launch {
                FetchServerFailure(emitter, e1).run()
            }
        } catch (e1: Exception) {
            Timber.e(e1)
            CoroutineScope(Dispatchers.Main).launch {
                FetchGenericFailure(emitter, e1).run()
            }
        }
        // Completion is scheduled only when the call stored a response.
        if (result.element != null) {
            CoroutineScope(Dispatchers.Main).launch {
                // FetchCompletion receives the Ref itself rather than the unwrapped response.
                FetchCompletion(emitter, result).run()
            }
        }
    }

    /**
     * The whole fetch runs on Dispatchers.IO; databaseService.get returns a pair of the cached
     * response, or null, and its expiry.
     */
    private suspend fun PlayerResultsFetch(emitter: SingleEmitter<DrawResultsBundle>, drawId: String, playerId: String) {
        withContext(Dispatchers.IO) {
            val previousFetch = databaseService
                    .get(drawId = drawId)

            // A cached response is reused until its expiry has passed
            if (previousFetch.first == null || CacheRepository.DefaultExpiryPolicy().isExpired(previousFetch.second)) {
                // This branch is taken when nothing is cached for the draw or the cached expiry
                // has passed.
                Timber.tag("caching").d("Using new result, is not saved yet or outdated")
                var result: MyCombinedRetailDrawResultsResponse? = null
                try {
                    // The player token is sent as the uuid of the combined results call.
                    result = RetailTicketsApi(
                            basePath = baseUrl,
                            client = this@ProductOrderService.client
                    ).myCombinedRetailDrawResults(uuid = playerId, drawId = drawId)
                } catch (e1: ClientException) {
                    Timber.e(e1)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e1.toClientErrorInfo())
                    }
                } catch (e1: ServerException) {
                    Timber.e(e1)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e1.toServerErrorInfo())
                    }
                } catch (e1: Exception) {
                    Timber.e(e1)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e1)
                    }
                }

                result?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Published draws are cached longer than draws that may still change
                        val ttl = if (it.draw?.drawStatus == DrawStatusType.PUBLISHED) 600L else 20L
                        // The response is serialized with the database adapter so it can be stored
                        // as JSON text.
                        val jsonValue = databaseService
                                .mcrdrrAdapter
                                .toJson(it)

                        // The expiry comes from toExpiry with 600 for a published draw and 20
                        // otherwise.
                        val cached = CachedMyCombinedRetailDrawResultsResponse(
                                expiration = CacheRepository.DefaultExpiryPolicy().toExpiry(ttl),
                                drawId = drawId,
                                myCombinedRetailDrawResultsResponse = jsonValue
                        )

                        // The cache is written before onSuccess, so a later call for the same draw
                        // can reuse it.
                        databaseService
                                .cacheRepository
                                .saveCached(cached)

                        emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(it))
                    }
                }
            } else {
                Timber.tag("caching").d("Using cached result, is not outdated yet")
                // first is non-null here because the else branch is reached only when it was
                // non-null and not expired.
                val resp = previousFetch.first!!
                // The cached result is emitted directly from the IO context instead of a Main
                // coroutine.
                emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(resp))
            }
        }
    }

    /**
     * These three handlers run inside the Main coroutines of pouleGameShareResultFetch; the client
     * and server ones map their exception first, and the general one passes it unchanged.
     */
    private suspend fun PouleShareClientErrorHandler(emitter: SingleEmitter<PouleGameShareResultsResponse>, e1: ClientException) {
        emitter.onError(e1.toClientErrorInfo())
    }

    private suspend fun PouleShareServerErrorHandler(emitter: SingleEmitter<PouleGameShareResultsResponse>, e1: ServerException) {
        emitter.onError(e1.toServerErrorInfo())
    }

    private suspend fun PouleShareGeneralErrorHandler(emitter: SingleEmitter<PouleGameShareResultsResponse>, e1: Exception) {
        emitter.onError(e1)
    }
}
