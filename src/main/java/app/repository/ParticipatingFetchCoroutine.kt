/*
 * Answers a single-value request for the subscription statuses of a list of draws, using a cached
 * response when possible and the subscription API otherwise. run reads the cached response and its
 * timestamp; if there is none or the default expiry policy says it has expired, it calls the
 * participating-and-paid endpoint with the draw ids and pin. A fetched response is saved with the
 * timer value and then emitted on the main dispatcher. Every path emits only entries whose
 * isParticipating is true, and failed calls emit an empty list.
 */
package app.repository

import config.gatewayApiUrl
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import timber.log.Timber

class ParticipatingFetchCoroutine(
    val repository: SubscriptionRepository,
    val drawId: List<Draw>,
    val emitter: SingleEmitter<List<ParticipationAndPaymentStatusByDraw>>,
    val timer: Long,
    val pin: String?
) {

    suspend fun run() {
        val participationAndPaymentStatusResponseAndCacheTimestamp = repository.cache.getCachedResponse(drawId)
        val participationAndPaymentStatusResponse =
            participationAndPaymentStatusResponseAndCacheTimestamp.first
        val cacheTimestamp = participationAndPaymentStatusResponseAndCacheTimestamp.second

        // A missing response and an expired timestamp both lead to a fresh API call.
        if (participationAndPaymentStatusResponse == null || CacheRepository.DefaultExpiryPolicy().isExpired(
                cacheTimestamp
            )
        ) {
            Timber.tag("caching")
            Timber.d(
                "Using new subscription result for " +
                        "${drawId.firstOrNull()?.drawId}, is not saved yet or outdated. " +
                        "Timer: $timer"
            )
            // Draws whose id is null are dropped before the ids are sent, so an all-null list
            // sends an empty array.
            val api = try {
                DefaultApi(
                    repository.configProvider.getConfig().gatewayApiUrl + "subscription-mgmt-experience",
                    repository.httpClient
                )
                    .getParticipatingAndPaid(
                        drawId.mapNotNull { it.drawId }.toTypedArray(), pin, null, null, null
                    )
            } catch (e: ClientException) {
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Only a 404 is cached, as an empty response, so later calls take the cached
                    // branch and emit an empty list until the expiry policy rejects that entry;
                    // other client errors are fetched again next time.
                    if (e.statusCode == 404) {
                        repository.cache.saveResponse(
                            drawId,
                            SubscriptionParticipationAndPaymentStatusResponse(),
                            timer
                        )
                    }
                    emitter.onSuccess(listOf())
                }
                // Each failure branch yields null so the api?.let block below is skipped, because
                // its emitter call has already been scheduled.
                null
            } catch (e: ServerException) {
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(listOf())
                }
                null
            } catch (e: Exception) {
                Timber.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(listOf())
                }
                null
            }
            api?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    // The response is saved before it is emitted, so the cache holds it by the
                    // time subscribers see the result.
                    repository.cache
                        .saveResponse(drawId, api, timer)
                    emitter.onSuccess(
                        api.participationAndPaymentStatusesByDraw
                            .orEmpty()
                            .filter { it.isParticipating == true }
                    )
                }
            }
        } else {
            Timber.tag("caching")
            Timber.d("Using cached subscription result for ${drawId.firstOrNull()?.drawId}, is not outdated yet.")
            // Unlike the fetch path, the cached result is emitted on whatever thread calls run.
            emitter.onSuccess(
                participationAndPaymentStatusResponse
                    .participationAndPaymentStatusesByDraw
                    .orEmpty()
                    .filter { it.isParticipating == true }
            )
        }
    }
}
