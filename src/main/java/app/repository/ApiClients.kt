/*
 * Builds the dependencies shared by the API fetchers and exposes the retailer lookup as a Single
 * that makes its network call when subscribed.
 */
package app.repository

import app.tracking.EndpointService
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse
import okhttp3.OkHttpClient

class ApiClients(
        val config: EndpointService,
        val httpClient: OkHttpClient
) {
    /** The retailer, fetched on the subscribing thread. */
    fun getRetailer(retailerId: String): Single<RetailerResponse> =
        Single.create { emitter -> RetailerFetchCoroutine(this, retailerId, emitter).fetch() }
}
