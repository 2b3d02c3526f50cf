package store

import app.tracking.AppService
import app.tracking.EndpointService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app's platform and the selected environment on each call, so that the servers can
 * keep their content apart per client.
 */
class CacheStore(val endpointService: EndpointService, val appService: AppService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("X-Client-Platform", "android")
            .header("X-Client-Environment", endpointService.environment.name)
            .build()
    )
}
