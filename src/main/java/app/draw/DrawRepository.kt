/*
 * Wraps three blocking calls of the generated DrawApi as RxJava Singles. Each call builds a base
 * URL from the endpoint service plus the eurojackpot gateway path and creates a fresh DrawApi with
 * the shared OkHttpClient. It then runs the request in a coroutine on the Default dispatcher. A
 * failure is logged, mapped to error info for client or server exceptions, and emitted from a new
 * Main-dispatcher coroutine. A result is emitted directly from the background coroutine.
 */
package app.draw

import app.extensions.toClientErrorInfo
import app.extensions.toServerErrorInfo
import app.tracking.EndpointService
import config.model.ServerEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.apis.DrawApi.Sort_draws
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import logging.Logger

/**
 * Holds no mutable state of its own. The endpoint service is read again on every call, and the
 * same OkHttpClient is handed to each DrawApi instance.
 */
open class DrawRepository(private val endpointService: EndpointService, private val client: OkHttpClient) {

    open fun getDrawDetailResults(drawIds: List<String>): Single<List<DrawResult>> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {

                // Stays null whenever an exception is caught, so the let block below skips
                // onSuccess and only the error path reaches the emitter.
                var drawDetailResultsResponse: Array<DrawResult>? = null

                try {
                    // The base URL is resolved per subscription, so a changed
                    // endpointService.baseUrl() applies to the next call without rebuilding this
                    // repository.
                    val baseUrl = ServerEndpoints.getGatewayApiUrl(endpointService.baseUrl()) + "game-experience/eurojackpot"
                    // The generated API takes the ids as an array and returns an array, which is
                    // converted back to a List when emitted.
                    drawDetailResultsResponse = DrawApi(baseUrl, client).drawResults(drawIds.toTypedArray())
                } catch (e: ClientException) {
                    Logger.error(e)
                    // The error is emitted from a separate Main-dispatcher coroutine, not from the
                    // background coroutine that made the request.
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toClientErrorInfo())
                    }
                } catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toServerErrorInfo())
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                // Emission happens on the Default dispatcher thread, unlike the error paths above.
                drawDetailResultsResponse?.let {
                    emitter.onSuccess(it.toList())
                }
            }
        }
    }

    /**
     * Null dates, limit or offset are forwarded as-is to DrawApi.draws; sort defaults to
     * descending when the caller omits it.
     */
    open fun getDraws(
        startDate: LocalDate?,
        endDate: LocalDate?,
        limit: Int?,
        offset: Int?,
        sort: Sort_draws = Sort_draws.DESC
    ): Single<DrawsResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {

                // Uses the same null-sentinel pattern: it is only assigned when the request
                // returns without throwing.
                var drawsResponse: DrawsResponse? = null

                try {
                    val baseUrl = ServerEndpoints.getGatewayApiUrl(endpointService.baseUrl()) + "game-experience/eurojackpot"
                    drawsResponse = DrawApi(baseUrl, client).draws(
                        startDate,
                        endDate,
                        limit,
                        offset,
                        sort
                    )
                } catch (e: ClientException) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toClientErrorInfo())
                    }
                } catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toServerErrorInfo())
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                drawsResponse?.let {
                    emitter.onSuccess(it)
                }
            }
        }
    }

    /**
     * Takes no parameters and follows the same structure as the other two calls, emitting the
     * single JackpotInformation object on success.
     */
    open fun getJackpotInformation(): Single<JackpotInformation> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {

                var jackpotInformationsResponse: JackpotInformation? = null

                try {
                    val baseUrl = ServerEndpoints.getGatewayApiUrl(endpointService.baseUrl()) + "game-experience/eurojackpot"
                    jackpotInformationsResponse = DrawApi(baseUrl, client).getJackpotInformation()
                } catch (e: ClientException) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toClientErrorInfo())
                    }
                } catch (e: ServerException) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toServerErrorInfo())
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                jackpotInformationsResponse?.let {
                    emitter.onSuccess(it)
                }
            }
        }
    }
}
