/*
 * Builds the one-time token client through the shared OkHttpClient, parsing with the app's Moshi
 * and running calls on the io scheduler unless told otherwise.
 */
package app.tracking

import app.network.MoshiFactory
import io.reactivex.schedulers.Schedulers
import config.playerBasePath
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import services.OneTimeTokenApi

/**
 * Exchanges the session for one-time tokens that web pages opened from the app accept.
 */
class TokenService(val client: OkHttpClient, val session: SessionService, val endpointService: EndpointService) {
    /**
     * A new Retrofit and client are built on each read, so a changed environment applies to the
     * next call; the added slash is needed because Retrofit rejects base addresses without one.
     */
    val api: OneTimeTokenApi
        get() = Retrofit.Builder()
            .baseUrl(endpointService.endPoint().playerBasePath + "/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(MoshiFactory.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(OneTimeTokenApi::class.java)
}
