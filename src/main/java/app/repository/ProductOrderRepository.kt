/*
 * Builds product orders and calls the product order API for the player's orders, ticket additions
 * and order verification. myOrders and addTicket choose credentials from the SessionService: a
 * logged-in player sends the auth token and anyone else sends the login cookie, with the other
 * argument null. addTicket and verifyOrder results pass through ioToMainSingle, while myOrders
 * wraps its result in UiState.
 */
package app.repository

import app.extensions.ioToMainSingle
import app.tracking.SessionService
import app.ui.state.UiState
import io.reactivex.Observable
import io.reactivex.Single
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.api.order.OrderTicket
import productorder.DrawResultsBundle
import productorder.ProductOrderApi

/**
 * Repository for the product orders of the player.
 *
 * @param api The API client to use.
 * @param session The session service.
 */
class ProductOrderRepository(
    val api: ProductOrderApi,
    val session: SessionService
) : RepositoryErrors() {

    /**
     * A null drawNumber becomes zero draws.
     */
    fun createOrder(
        ticketEntries: List<OrderTicket>,
        drawNumber: Int?,
        voucherCode: String? = null,
        promotionName: String? = null,
        subscription: String? = null
    ) = ProductOrder(
        numberOfDraws = drawNumber ?: 0,
        tickets = ticketEntries,
        voucherCode = voucherCode,
        subscriptionId = subscription,
        promotionName = promotionName
    )

    /**
     * Fetches the [DrawResultsBundle] for the account linked to the [session],
     * emitting a loading state first
     */
    fun myOrders(publicKey: String): Observable<UiState<DrawResultsBundle>> {
        val auth = if (session.isLoggedIn()) session.authToken() else null
        val loginCookie = if (!session.isLoggedIn()) session.loginCookie else null
        val loadingState = Observable.just<UiState<DrawResultsBundle>>(UiState.Loading(true))
        // Errors become UiState.Error, so the stream emits Loading(true) and then exactly one
        // Success or Error, and never fails.
        val drawResultsBundle = api.getMyProductOrders(loginCookie, auth, publicKey)
            .wrapResultStateIfNecessary()
            .onErrorReturn { UiState.Error(it) }
        return Observable.concat(loadingState, drawResultsBundle.toObservable())
    }

    fun addTicket(barcode: String): Single<ProductOrderResults> {
        val auth = if (session.isLoggedIn()) session.authToken() else null
        val loginCookie = if (!session.isLoggedIn()) session.loginCookie else null
        // Barcodes longer than 32 characters are cut to their first 32, and shorter ones pass
        // unchanged.
        val shortenedBarcode = barcode.take(32)
        return api.addTicket(loginCookie, auth, shortenedBarcode).ioToMainSingle()
    }

    /**
     * Assumes a logged-in session, because authToken() must be non-null here or the !! throws
     * before any request is made.
     */
    fun verifyOrder(order: ProductOrder): Single<ProductOrderCreated> =
        api.verify(session.authToken()!!, order).ioToMainSingle()

}
