package app.repository

import android.content.Context
import app.tracking.SessionService
import auth.player.IdentityApi
import com.squareup.moshi.Moshi

/**
 * Adds no members of its own; all caching behaviour comes from CacheRepository.
 */
class IdentityRepository(val api: IdentityApi, context: Context, moshi: Moshi, private val tracker: SessionService) : CacheRepository(context, moshi, tracker) {
    fun <T> getCached(key: String, type: Class<T>): T? = get(key, type)

    fun removeCached(key: String) = remove(key)
}
