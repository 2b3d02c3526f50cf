/*
 * Builds RxJava Singles for subscription participation lookups and subscription orders. It also
 * holds the cache, endpoint config, session and HTTP client that the fetch and order tasks read
 * back through this instance. A participation lookup picks a timer value from the tickets and then
 * returns either a flag-forced unpaid result or a Single backed by SubscriptionFetchTask. Placing
 * an order wraps PlaceOrderTask, and posting an order runs SubscriptionCreateCoroutine on the IO
 * scheduler.
 */
package app.repository

import draw.canBeParticipatedIn
import app.featureflags.FlagRegistry
import features.FeatureFlag
import fetching.SubscriptionFetchTask
import io.reactivex.Single
import java.util.UUID
import io.reactivex.schedulers.Schedulers
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse
import io.reactivex.internal.operators.single.SingleCreate
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.models.ErrorType
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.SepaError
import okhttp3.OkHttpClient
import ordering.PlaceOrderTask
import schedule.DrawDay
import app.tracking.DatabaseService
import app.tracking.EndpointService
import app.tracking.SessionService

class SubscriptionRepository(
    val cache: DatabaseService,
    val configProvider: EndpointService,
    val session: SessionService,
    val httpClient: OkHttpClient
) {

    fun getParticipatingSubscriptions(
        tickets: List<Draw>
    ): Single<List<ParticipationAndPaymentStatusByDraw>> {
        val pin = session.currentToken()
        // If any ticket can no longer be participated in, the timer drops from 600 to 20. For
        // example, one such ticket among five gives 20.
        val hasTicketsNotYetDrawn = tickets.any { !it.canBeParticipatedIn() }
        val timer = if (hasTicketsNotYetDrawn) 20L else 600L
        // This branch makes no network call and ignores both the timer and the pin.
        return if (FlagRegistry.resolve(FeatureFlag.FORCE_SUBSCRIPTION_PAYMENT_FAILED)) {
            // Feature flag: report every draw as participating but unpaid because of insufficient funds
            Single.just(
                tickets.map {
                    ParticipationAndPaymentStatusByDraw(
                        drawId = it.drawId,
                        isParticipating = true,
                        paymentStatus = PaymentStatus.NOT_PAID,
                        sepaError = SepaError(ErrorType.INSUFFICIENT_FUNDS, "")
                    )
                }
            )
        } else {
            // SingleCreate calls the task once for each subscription, so nothing is fetched until
            // the Single is subscribed.
            SingleCreate(
                SubscriptionFetchTask(
                    this,
                    tickets,
                    timer,
                    pin,
                )
            )
        }
    }

    fun placeOrder(
        order: SubscriptionOrder
    ): Single<EurojackpotSubscriptionChangeResponse> {
        // The order task gets the session token only when the user is logged in, and a null pin
        // otherwise.
        val pin = if (session.isLoggedIn()) {
            session.currentToken()
        } else {
            null
        }
        // As with lookups, the order task starts only when the returned Single is subscribed.
        return SingleCreate(
            PlaceOrderTask(
                5,
                this,
                order,
                pin
            )
        )
    }


    /**
     * Creates the subscription; the transaction id of the play session makes a repeated post
     * return the same subscription.
     */
    fun postSubscriptionOrder(transactionId: String?, order: SubscriptionOrder): Single<EurojackpotSubscriptionChangeResponse> =
        Single.create<EurojackpotSubscriptionChangeResponse> { emitter ->
            SubscriptionCreateCoroutine(emitter, transactionId ?: UUID.randomUUID().toString(), order, this).fetch()
        }.subscribeOn(Schedulers.io())

    companion object {
        // Wraps the tickets and the optional draw day into an order without checking either, so an
        // empty ticket list or a null draw day passes through unchanged.
        fun createOrder(tickets: List<OrderTicket>, subscriptionOption: DrawDay?): SubscriptionOrder {
            val order = SubscriptionOrder(
                tickets,
                subscriptionOption
            )
            return order
        }
    }
}
