package app.network

import app.tracking.EndpointService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each call to the server of the currently selected end point (the config may switch it
 * after the clients were built).
 */
class EndpointInterceptor(val endpointService: EndpointService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val server = endpointService.endPoint().baseUrl.toHttpUrl()
        val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
