package app.network.logging

import app.logging.Logger
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

/**
 * OkHTTP logger to log the events in the OkHTTP connections. This will log the calls made to the
 * cache.
 */
class OkHttpEventLogger : EventListener() {
    /**
     * The logger for logging the events
     */
    private val logger = Logger.apply { tag("OkHTTP Logging") }

    /**
     * Called when response was supplied by the cache but required validation before it could be
     * used
     */
    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        // The cached response shown here was sent to the server for revalidation before use, so
        // its status code is logged.
        super.cacheConditionalHit(call, cachedResponse)
        logger.log("cacheConditionalHit - cachedResponse " + cachedResponse.code)
    }

    /**
     * Called when response was supplied by the cache
     */
    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        logger.log("cacheHit - cachedResponse " + response.code)
    }

    /**
     * Called when the response could not be supplied by the cache
     *
     * @param call the call
     */
    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        // A miss has no response, so only the request headers are logged.
        logger.log("cacheMiss - call " + call.request().headers)
    }

}
