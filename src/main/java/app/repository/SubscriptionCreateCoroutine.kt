/*
 * Builds and submits a Eurojackpot product subscription order for the current session, then
 * reports the response or error to a Single's emitter. The network call runs synchronously on
 * whatever thread calls fetch, and each result or error is then posted to the main thread through
 * a new coroutine scope. Client and server failures are mapped to the app's subscription error
 * info, while other exceptions pass through unchanged.
 */
package app.repository

import app.extensions.toPlayingDaysArray
import app.extensions.toSubscriptionClientErrorInfo
import app.extensions.toSubscriptionServerErrorInfo
import app.logging.Logger
import app.network.getGatewayApiUrl
import io.reactivex.SingleEmitter
import java.util.UUID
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

class SubscriptionCreateCoroutine(private val emitter: SingleEmitter<EurojackpotSubscriptionChangeResponse>,
                                  private val transactionId: String,
                                  private val subscriptionOrder: SubscriptionOrder,
                                  private val repository: SubscriptionRepository ) {

    fun fetch() {
        var response: EurojackpotSubscriptionChangeResponse? = null

        try {
            // The path segment is appended with no separator, so any slash between it and the
            // gateway URL must already end that URL.
            val checkoutApi = DefaultApi(
                    basePath = getGatewayApiUrl(repository.configProvider.endpoints()) + "subscription-mgmt-experience",
                    client = repository.httpClient
            )

            // A transactionId that is not in UUID form throws IllegalArgumentException here, and
            // the general catch below emits it as is.
            val orderId = UUID.fromString(transactionId)

            // The sale details are fixed, and each ticket becomes one subscription item with no
            // number syndicates. A ticket without bonus numbers gets an empty array. With no
            // subscription option, every ticket gets empty playing days; otherwise all tickets
            // share the option's playing days.
            val request = ProductSubscriptionCreateRequestBody(
                            saleDetails = SaleDetails(
                                    cardAcceptorLocationType = "Online",
                                    cardAcceptorId = "App",
                                    pointOfSale = "App"
                            ),
                            subscriptionItems = subscriptionOrder.tickets.map {
                                (ProductSubscriptionCreateRequestBodySubscriptionItems(
                                        eurojackpot = EurojackpotTicketPreferencesCreateInput(
                                                numbers = it.numbers.toTypedArray(),
                                                bonusNumbers = it.bonusNumbers?.toTypedArray() ?: arrayOf(),
                                                quickPicked = it.quickPicked,
                                                playingDays = subscriptionOrder.subscriptionOption?.let { opt -> opt.toPlayingDaysArray() } ?: arrayOf()
                                        ),
                                        numberSyndicates = arrayOf()
                                ))
                            }.toTypedArray()
            )


            // Sends the order id, the request body and the current session token, and leaves the
            // remaining three arguments null.
            response = checkoutApi.createProductSubscription(
                    orderId,
                    request,
                    repository.session.currentToken(),
                    null,
                    null,
                    null
            )
        } catch (clientEx: ClientException) {
            Logger.error(clientEx)
            // Results are delivered to the emitter on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(clientEx.toSubscriptionClientErrorInfo())
            }
        } catch (serverEx: ServerException) {
            Logger.error(serverEx)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(serverEx.toSubscriptionServerErrorInfo())
            }
        } catch (ex: Exception){
            // Catches anything else, including failures while reading the endpoints or building
            // the request.
            Logger.error(ex)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(ex)
            }
        }

        // Null after any caught failure, so a success is posted only when the call returned, and
        // the emitter gets a single terminal event.
        response?.let {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(it)
            }
        }
    }
}
