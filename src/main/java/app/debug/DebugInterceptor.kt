/*
 * OkHttp interceptor that times each request through the rest of the chain and logs its method,
 * URL, status code and elapsed milliseconds via Timber. If proceed throws, nothing is logged.
 */
package app.debug

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Outside production: logs each call with the time it took.
 */
class DebugInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.nanoTime()
        val response = chain.proceed(chain.request())
        Timber.d("%s %s -> %d in %d ms", chain.request().method, chain.request().url, response.code, (System.nanoTime() - start) / 1_000_000)
        return response
    }
}
