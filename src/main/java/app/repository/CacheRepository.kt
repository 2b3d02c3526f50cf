package app.repository

import android.content.Context
import android.os.Parcelable
import app.extensions.ioToMainObservable
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import app.logging.Logger
import app.optional.None
import app.optional.Optional
import app.optional.toOptional
import app.tracking.SessionService
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.internal.observers.BlockingMultiObserver
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Type

/**
 * Cache repository, which stores values as JSON in the shared preferences.
 *
 * @param context The context to use.
 * @param moshi The Moshi object used for JSON.
 * @param session The session service to use.
 */
@Suppress("TooGenericExceptionCaught")
abstract class CacheRepository(val context: Context, val moshi: Moshi, val session: SessionService) {

    companion object {
        /** [saveCached] of the given repository. */
        fun saveCached(repository: CacheRepository, key: String, clazz: Class<*>, value: Parcelable, ttl: Long?) =
            repository.saveCached(key, clazz, value, ttl)
    }

    /**
     * Expiries are epoch seconds. A negative value means no expiry was stored.
     */
    interface ExpiryPolicy {
        /**
         * @return The Unix timestamp in seconds.
         */
        fun toExpiry(ttl: Long): Long

        fun isExpired(expiry: Long): Boolean
    }

    class DefaultExpiryPolicy : ExpiryPolicy {
        override fun toExpiry(ttl: Long): Long {
            // Example: a ttl of 120 at epoch second 1000000000 gives 1000000120. A negative ttl
            // gives an expiry already in the past.
            return ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(ttl).toEpochSecond()
        }

        override fun isExpired(expiry: Long): Boolean {
            if (expiry < 0) {
                // An unknown expiry never counts as expired
                return false
            }

            val now = ZonedDateTime.now(ZoneOffset.UTC)

            // Check if expiry is too far into the future.
            val maxExpiry = now.plusYears(1)
            // Expiries more than one year ahead count as expired, so a ttl of 400 days is a miss
            // on the first read.
            if (maxExpiry.isBefore(Instant.ofEpochSecond(expiry).atZone(ZoneOffset.UTC))) {
                return true
            }

            // An expiry equal to the current second is still valid. Only strictly earlier expiries
            // count as expired.
            return Instant.ofEpochSecond(expiry).atZone(ZoneOffset.UTC).isBefore(ZonedDateTime.now(ZoneOffset.UTC))
        }
    }

    val expiryPolicy: ExpiryPolicy = DefaultExpiryPolicy()

    /**
     * Puts something into the cache.
     *
     * @param key The key to store the data at.
     * @param valueType The type of the data.
     * @param value The object to save.
     * @param ttl The amount of seconds the key will be valid.
     * @param isUserSpecific Whether the item is account specific.
     */
    fun <T : Any> put(key: String, valueType: Type, value: T, ttl: Long?, isUserSpecific: Boolean) {
        // This suffix is reserved for expiry entries, and such a key would collide with another
        // key's expiry.
        if (key.endsWith("_valid_until")) {
            throw RuntimeException("Keys are not allowed to end with _valid_until!")
        }

        val now = System.currentTimeMillis()
        val jsonAdapter = moshi.adapter<T>(valueType)
        val json = jsonAdapter.toJson(value)

        // The value, expiry and user id go through one editor, so they are applied together or not
        // at all.
        val editor = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).edit()
        editor.putString(key, json)
        if (ttl != null) {
            editor.putLong(key + "_valid_until", expiryPolicy.toExpiry(ttl))
        } else {
            // Dropping an old expiry keeps an earlier ttl from applying to the new value.
            editor.remove(key + "_valid_until")
        }

        if (isUserSpecific) {
            val userIdKey = key + "_current_user_id"
            // This blocks the calling thread until account details arrive. If blockingGet throws,
            // apply is never reached and nothing from this call is stored.
            val accountDetails = session.accountDetails.ioToMainObservable().firstOrError()
            val observer = BlockingMultiObserver<PlayerAccountDetails>()
            accountDetails.subscribe(observer)
            editor.putString(userIdKey, observer.blockingGet().accountId)
        } else {
            // Without a stored user id the entry is returned to any user.
            editor.remove(key + "_current_user_id")
        }

        // apply writes to disk asynchronously, but a get right after already sees the new values.
        editor.apply()
    }

    /**
     * Puts a [Parcelable] into the cache, not bound to the current user.
     */
    fun saveCached(key: String, clazz: Class<*>, value: Parcelable, ttl: Long?) {
        // The Parcelable is still stored as Moshi JSON, so clazz must be a type Moshi can adapt.
        put(key, clazz, value, ttl, false)
    }

    /**
     * Retrieve something from the cache.
     *
     * @param key The key to get the data from.
     * @param type The type of the data.
     */
    fun <T> get(key: String, type: Type): T? {
        // With the flag off every read misses, even when entries are stored.
        if (!FlagRegistry.resolve(GlobalFlag.USE_CACHE)) {
            return null
        }

        val now = System.currentTimeMillis()
        val value = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).getString(key, null) ?: return null
        // The -1 default never counts as expired, so entries put without a ttl never expire.
        val expiry = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).getLong(key + "_valid_until", -1L)

        // Expired entries stay in preferences until they are overwritten or removed.
        if (expiryPolicy.isExpired(expiry)) {
            return null
        }

        val userId = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).getString(key + "_current_user_id", null)
        // Only entries put with isUserSpecific carry a user id.
        if (userId != null) {
            // Any failure to read the current account makes this a miss instead of returning
            // another user's data.
            try {
                if (session.accountDetails.ioToMainObservable().blockingFirst().accountId != userId) {
                    Logger.debug("Not returning cached item because user has changed.")
                    return null
                }
            } catch (e: Exception) {
                Logger.warn(e, "Unable to determine current user!")
                return null
            }
        }

        // JSON that no longer parses becomes a miss, and the stored entry is kept.
        return try {
            val adapter = moshi.adapter<T>(type)
            adapter.fromJson(value)
        } catch (e: Exception) {
            Logger.error(e, "Could not parse cached object at key $key!")
            null
        }
    }

    /**
     * Stores the value emitted by this [Single] in the cache.
     */
    fun <T : Any> Single<T>.cachedOrFetch(
        key: String,
        valueType: Type,
        ttl: Long? = null,
        isUserSpecific: Boolean = false
    ): Single<T> {
        // Only successful values are stored. An error passes through and leaves the existing entry
        // intact.
        return doOnSuccess { value -> put(key, valueType, value, ttl, isUserSpecific) }
    }

    /**
     * Emits the cached value, or [None] when caching is disabled.
     */
    fun <T> observe(key: String, type: Type): Single<Optional<T>> {
        // The flag is read when observe is called, and get reads it again at subscription.
        if (!FlagRegistry.resolve(GlobalFlag.USE_CACHE)) {
            return Single.just<Optional<T>>(None)
        }

        // fromCallable defers the preference read until subscription.
        return Single.fromCallable { get<T>(key, type).toOptional() }
    }

    /**
     * All three entries are cleared, so no expiry or user id outlives the value.
     */
    fun remove(key: String) {
        val editor = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).edit()
        editor.remove(key)
        editor.remove(key + "_valid_until")
        editor.remove(key + "_current_user_id")
        editor.apply()
    }
}
