package app.tracking

import app.repository.CacheRepository
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import io.reactivex.schedulers.Schedulers
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import timber.log.Timber
import com.squareup.moshi.Moshi
import dao.CachedResponseDao
import dao.ConfigDao
import dao.RetailCodeDao

/**
 * What the app keeps in its database: saved shop QR codes and cached draw results and
 * subscription participation.
 */
class DatabaseService(
    val retailCodeDao: RetailCodeDao,
    val cachedResponseDao: CachedResponseDao,
    val participationDao: ConfigDao,
    val moshi: Moshi
) {
    val dao: RetailCodeDao get() = retailCodeDao

    fun getRetailQrBitmap(id: Long) = retailCodeDao.getQrBitmap(id)

    // Cached responses: combined draw results per draw and subscription participation per set of
    // draws, each with its expiry (epoch seconds). Writes run off the calling thread.

    val mcrdrrAdapter: JsonAdapter<MyCombinedRetailDrawResultsResponse> = Serializer.moshi.adapter(MyCombinedRetailDrawResultsResponse::class.java)
    private val participationAdapter = Serializer.moshi.adapter(SubscriptionParticipationAndPaymentStatusResponse::class.java)
    val cacheRepository: DatabaseService get() = this
    val store: DatabaseService get() = this

    /** The cached results of the draw and their expiry; (null, -1) when none are kept. */
    fun get(drawId: String): Pair<MyCombinedRetailDrawResultsResponse?, Long> =
        cachedResponseDao.find(drawId)?.let { mcrdrrAdapter.fromJson(it.myCombinedRetailDrawResultsResponse) to it.expiration } ?: (null to -1L)

    fun saveCached(cached: CachedMyCombinedRetailDrawResultsResponse) = background { cachedResponseDao.insert(cached) }

    /** Forgets the cached draw results, so the next look at the player's tickets asks the server. */
    fun refresh() = background { cachedResponseDao.deleteAll() }

    fun syncRetailTickets() = refresh()

    fun getCachedResponse(draws: List<Draw>): Pair<SubscriptionParticipationAndPaymentStatusResponse?, Long> =
        participationDao.find(key(draws))?.let { participationAdapter.fromJson(it.subscriptionParticipationAndPaymentStatusResponse) to it.expiration } ?: (null to -1L)

    fun saveResponse(draws: List<Draw>, response: SubscriptionParticipationAndPaymentStatusResponse, ttl: Long) = background {
        participationDao.insert(CachedSubscriptionParticipationAndPaymentStatusResponse(key(draws),
            participationAdapter.toJson(response), CacheRepository.DefaultExpiryPolicy().toExpiry(ttl)))
    }

    private fun key(draws: List<Draw>) = draws.mapNotNull { it.drawId }.joinToString(",")

    private fun background(action: () -> Unit) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) })
    }
}
