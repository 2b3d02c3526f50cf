/*
 * Sends a subscription order to the subscription service's verify call on a background coroutine
 * and reports the outcome through an RxJava SingleEmitter. run launches on the IO dispatcher from
 * coroutineContext, builds one request item per ticket together with fixed sale details, and calls
 * the generated API. Client and server exceptions are logged and passed to onError as error info;
 * any other exception is logged and passed on as it is. A response goes to onSuccess. Every
 * emitter call is posted to Dispatchers.Main in a new scope.
 */
package app.repository

import app.extensions.toClientErrorInfo
import app.extensions.toPlayingDaysArray
import app.extensions.toServerErrorInfo
import app.logging.Logger
import config.model.GatewayConfig
import io.reactivex.SingleEmitter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails

/**
 * The class is its own CoroutineScope with only a dispatcher in its context and no Job, so the
 * coroutine launched by run has no parent here that could cancel it.
 */
class VerifyProductSubscriptionCoroutine(private val repository: SubscriptionRepository, private val order: SubscriptionOrder, private val orderReference: String, private val callback: SingleEmitter<EurojackpotSubscriptionChangeResponse>): CoroutineScope {

    fun run(){
        launch {
            // Stays null whenever an exception is caught, which is how the success step below is
            // skipped after an error.
            var response: EurojackpotSubscriptionChangeResponse?= null

            try {
                // The service path is appended to the configured gateway URL with no separator, so
                // any slash between them has to come from the gateway URL.
                val api = DefaultApi(GatewayConfig.getGatewayApiUrl(repository.configProvider.config) + "subscription-mgmt-experience", repository.httpClient)
                // The same fixed sale details are sent for every order, whatever its tickets.
                val details = SaleDetails("Online", null, "App", "App")
                // Each ticket carries its numbers, its bonus numbers (an empty array when null),
                // its quick-pick flag, and the playing days from the subscription option (empty
                // when the order has none).
                val tickets = order.tickets.map {
                    val bonus = it.bonusNumbers
                    ProductSubscriptionCreateRequestBodySubscriptionItems(
                            eurojackpot = EurojackpotTicketPreferencesCreateInput(
                                    it.numbers.toTypedArray(),
                                    bonus?.toTypedArray() ?: arrayOf(),
                                    it.quickPicked,
                                    order.subscriptionOption?.let { plan -> plan.toPlayingDaysArray() } ?: arrayOf()
                            ),
                            emptyArray()
                    )
                }.toTypedArray()

                // The call runs directly in the IO coroutine; its result is only delivered after
                // the try block, so a caught exception never leads to onSuccess.
                response = api.verifyProductSubscription(
                        ProductSubscriptionCreateRequestBody(
                                saleDetails = details,
                                subscriptionItems = tickets,
                        ),
                        orderReference,
                        null,
                        null,
                        null
                )

            } catch (exception: ClientException) {
                // This clause comes before the general Exception clause, which would otherwise
                // take these exceptions; the emitter receives client error info built from the
                // exception.
                Logger.instance.error(exception)
                CoroutineScope(Dispatchers.Main).launch {
                    callback.onError(exception.toClientErrorInfo())
                }
            } catch (exception: ServerException) {
                // Server failures are reported the same way, converted to server error info.
                Logger.instance.error(exception)
                CoroutineScope(Dispatchers.Main).launch {
                    callback.onError(exception.toServerErrorInfo())
                }
            } catch (exception: Exception) {
                // Any other exception reaches the emitter unchanged.
                Logger.instance.error(exception)
                CoroutineScope(Dispatchers.Main).launch {
                    callback.onError(exception)
                }
            }

            // Reached with a value only when no exception was caught and the API returned a
            // response; like the errors, success is posted to the main dispatcher.
            response?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.onSuccess(it)
                }
            }
        }
    }

    /**
     * Keeps the API call off the main thread; only the emitter calls switch to Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
