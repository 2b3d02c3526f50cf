package app.repository

import android.content.Context
import app.tracking.SessionService
import auth.player.IdentityApi
import com.squareup.moshi.Moshi

/**
 * The identity client with CacheRepository's cache (the age check keeps its transaction there).
 */
class IdentityRepository(val api: IdentityApi, context: Context, moshi: Moshi, private val tracker: SessionService) : CacheRepository(context, moshi, tracker) {
    fun <T> getCached(key: String, type: Class<T>): T? = get(key, type)

    fun removeCached(key: String) = remove(key)
}
