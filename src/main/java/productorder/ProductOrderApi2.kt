package productorder

import app.extensions.toClientErrorInfo
import app.extensions.toServerErrorInfo
import app.repository.CacheRepository
import config.model.GatewayConfig
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.PouleGameShareResultsResponse
import timber.log.Timber
import java.util.UUID

class ProductOrderApi2 {

    /**
     * Emits one terminal event: onError when the call throws, otherwise onSuccess with the mapped
     * response. A malformed drawId makes UUID.fromString throw, which lands in the generic
     * Exception branch.
     */
    private suspend fun AnonymousRetailResultsFetch(emitter: SingleEmitter<DrawResultsBundle>, drawId: String, playerId: String) {
        var result: MyCombinedRetailDrawResultsResponse? = null
        try {
            result = RetailTicketsApi(
                    basePath = GatewayConfig.getGatewayApiUrl(endpointService.baseUrl()) + "game-experience/eurojackpot",
                    client = this.client
            ).myRetailDrawResults(uuid = playerId, authorization = null, drawId = UUID.fromString(drawId))
        } catch (e1: ClientException) {
            // Client and server failures are caught ahead of the generic branch so they reach the
            // emitter as mapped error info.
            Timber.e(e1)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(toClientErrorInfo(e1))
            }
        } catch (e1: ServerException) {
            Timber.e(e1)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(toServerErrorInfo(e1))
            }
        } catch (e1: Exception) {
            Timber.e(e1)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e1)
            }
        }
        // result stays null whenever a catch ran, so success is never emitted after an error.
        result?.let {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(it))
            }
        }
    }

    /**
     * Serves the draw from the database cache while its expiry has not passed; otherwise fetches,
     * stores the response with a new expiry and emits it.
     */
    private suspend fun PlayerResultsFetch(emitter: SingleEmitter<DrawResultsBundle>, drawId: String, playerId: String) {
        withContext(Dispatchers.IO) {
            // first holds the cached response or null, second its expiry.
            val previousFetch = databaseService
                    .get(drawId = drawId)

            // A cached response is reused until its expiry has passed
            if (previousFetch.first == null || CacheRepository.DefaultExpiryPolicy().isExpired(previousFetch.second)) {
                Timber.tag("caching").d("Using new result, is not saved yet or outdated")
                var result: MyCombinedRetailDrawResultsResponse? = null
                try {
                    result = RetailTicketsApi(
                            basePath = GatewayConfig.getGatewayApiUrl(endpointService.baseUrl()) + "game-experience/eurojackpot",
                            client = this@ProductOrderApi2.client
                    ).myCombinedRetailDrawResults(uuid = playerId, drawId = drawId)
                } catch (e1: ClientException) {
                    Timber.e(e1)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(toClientErrorInfo(e1))
                    }
                } catch (e1: ServerException) {
                    Timber.e(e1)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(toServerErrorInfo(e1))
                    }
                } catch (e1: Exception) {
                    Timber.e(e1)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e1)
                    }
                }

                result?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Published draws are cached longer than draws that may still change
                        val ttl = if (it.draw?.drawStatus!! == DrawStatusType.PUBLISHED) 600L else 20L
                        val jsonValue = databaseService
                                .mcrdrrAdapter
                                .toJson(it)

                        val cached = CachedMyCombinedRetailDrawResultsResponse(
                                CacheRepository.DefaultExpiryPolicy().toExpiry(ttl),
                                drawId,
                                jsonValue
                        )

                        databaseService
                                .cacheRepository
                                .saveCached(cached)

                        // Emitted only after saveCached has been called for this response.
                        emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(it))
                    }
                }
            } else {
                Timber.tag("caching").d("Using cached result, is not outdated yet")
                // Reached only when first is non-null and its expiry has not passed.
                val resp = previousFetch.first!!
                emitter.onSuccess(DrawResultsBundle.fromMyCombinedRetailDrawResultsResponse(resp))
            }
        }
    }

    /**
     * Client failures are mapped to error info before emitting; the server handler below does the
     * same, the generic one passes the exception unchanged.
     */
    private suspend fun PouleShareClientErrorHandler(emitter: SingleEmitter<PouleGameShareResultsResponse>, e1: ClientException) {
        emitter.onError(toClientErrorInfo(e1))
    }

    private suspend fun PouleShareServerErrorHandler(emitter: SingleEmitter<PouleGameShareResultsResponse>, e1: ServerException) {
        emitter.onError(toServerErrorInfo(e1))
    }

    private suspend fun PouleShareGeneralErrorHandler(emitter: SingleEmitter<PouleGameShareResultsResponse>, e1: Exception) {
        emitter.onError(e1)
    }
}
