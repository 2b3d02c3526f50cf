/*
 * Holds the app's Config in a BehaviorSubject and refreshes it from the CMS repository on demand.
 * It also refreshes on a repeating main-thread timer and whenever the app returns to the
 * foreground after its first resume. A successful fetch flows through storeConfig. storeConfig can
 * rewrite the features, then publishes the config, persists it through cacheStore, switches the
 * endpoint environment and resets the refresh window from the content max age. At construction the
 * config comes from cacheStore's saved copy or else the bundled config.json, so a value exists
 * before any request.
 */
package nl.jalsatra.android.core.data.service

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.repository.CmsConfigRepository
import app.repository.ConfigErrorHandler
import app.tracking.ApiClient
import app.tracking.AssetReader
import app.tracking.ConfigErrorLogger
import app.tracking.ConfigSuccessHandler
import app.tracking.EndpointService
import app.tracking.FeatureManager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import config.model.ApiConfig
import config.Environment

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import logging.Logger

import nl.jalsatra.android.core.api.adapter.UUIDAdapter
import nl.jalsatra.android.core.api.config.Config
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter

/**
 * Service that provides access to the [Config]
 * which is provided by a local configuration file or state file.
 */
class ConfigService(
    val configApi: CmsConfigRepository,
    val cacheStore: ApiClient,
    val assetReader: AssetReader,
    val environmentStore: EndpointService,
    val contextProvider: FeatureManager
) {

    /**
     * Used only for the bundled asset. The saved copy is read through cacheStore.cachedConfig.
     */
    val configAdapter: JsonAdapter<Config> = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
        .build().adapter(Config::class.java)

    val configSubject: BehaviorSubject<Config> // Holds the last fetched config.
    /**
     * The initial 0 makes the first fetchConfig call always request from the network.
     */
    var lastFetchTime: Long = 0
    /**
     * Refresh window in seconds. It stays 600 until a fetched config sets it from contentMaxAge.
     */
    var cacheTimeoutSeconds = 600
    val handler: Handler = Handler(Looper.getMainLooper())

    // Refreshes the config once the cache timeout has passed.
    val refreshRunnable: Runnable = Runnable { fetchConfigWithCallback {} }

    /**
     * Example: with the window at 600, a non-forced call 200 s after the last fetch returns the
     * held config, and one after 700 s requests again. The timer uses the window as it is at call
     * time, so a new contentMaxAge from this response only affects the next scheduling.
     */
    fun fetchConfig(forceRefresh: Boolean): Single<Config> {
        return if (forceRefresh || System.currentTimeMillis() - lastFetchTime > cacheTimeoutSeconds * 1000) {
            val correctionDelay = 1

            // Clearing the pending run keeps one refresh scheduled. refreshRunnable forces a
            // fetch, which posts again, so refreshes repeat while the process lives.
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, (cacheTimeoutSeconds + correctionDelay) * 1000L)

            // This is set at request start, so calls made while the request is in flight get the
            // held config.
            lastFetchTime = System.currentTimeMillis()

            // fallback() is invoked while the chain is built. A request error or the 30 s timeout
            // emits its config without passing through storeConfig.
            val fallback = ConfigFallback(this)
            configApi.cmsApi.getConfig(configApi.version).timeout(30, TimeUnit.SECONDS)
                .doOnSuccess(::storeConfig)
                .doOnError { ConfigErrorHandler(it) }
                .onErrorReturnItem(fallback())
        } else {
            Single.just(configSubject.value)
        }
    }

    /**
     * A null config is ignored.
     */
    private fun storeConfig(config: Config?) {
        config?.let { c ->
            val sharedPreferences: SharedPreferences =
                contextProvider.context
                    .getSharedPreferences("feature_preferences", Context.MODE_PRIVATE)
            // When the stored flag is set, only the features are replaced via ignoreAppFeature.
            // The rest of the config is kept as fetched.
            sharedPreferences.getBoolean("key_feature_ignore_maintenance", false).let { ignoreAppFeature ->
                val storedConfig = if (ignoreAppFeature) {
                    c.copy(
                        features = c.features.ignoreAppFeature()
                    )
                } else {
                    c
                }
                // Subscribers receive the new config before it is saved and before the environment
                // switches.
                configSubject.onNext(storedConfig)
                cacheStore.saveConfig(storedConfig)
                // The four named endpoints map one to one. Any other endpoint value selects
                // Production.
                val endpoint = when (storedConfig.api.endpoint) {
                    ApiConfig.Endpoint.Development -> Environment.Development
                    ApiConfig.Endpoint.Acceptance -> Environment.Acceptance
                    ApiConfig.Endpoint.Test -> Environment.Test
                    ApiConfig.Endpoint.PreProduction -> Environment.PreProduction
                    else -> Environment.Production
                }
                environmentStore.environment = endpoint
                // Floor of 60 s: a contentMaxAge of 30 gives 60, and 300 stays 300. This reads c,
                // whose api equals storedConfig's because the copy changes only the features.
                cacheTimeoutSeconds = c.api.contentMaxAge.coerceAtLeast(60)
            }
        }
    }

    /**
     * Always forces a network fetch, then delivers the outcome on the main thread through the two
     * handler objects, which receive this service and callBack. The caller owns the returned
     * Disposable.
     */
    fun fetchConfigWithCallback(callBack: (Config) -> Unit): Disposable {
        return fetchConfig(true).timeout(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ConfigSuccessHandler(this, callBack),
                onSuccess = ConfigErrorLogger(this, callBack)
            )
    }

    /**
     * Prefers cacheStore's saved config. Otherwise it parses the bundled config.json, throwing if
     * the asset is missing or its JSON is the literal null.
     */
    fun loadConfig(): Config {
        return (cacheStore.cachedConfig()
            ?: configAdapter.fromJson(
                assetReader.readAsset("config.json")
                    ?: throw RuntimeException("Unable to load file: config.json")
            )!!)

    }

    /**
     * Runs after all property initializers, so configAdapter exists when loadConfig runs. Seeding
     * the subject here gives fetchConfig's held-value path a config.
     */
    init {
        val config = loadConfig()
        configSubject = BehaviorSubject.createDefault(config)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The first onResume received is skipped, whether replayed at registration or from the
            // first foregrounding. Each later one forces a refresh.
            var skipNextResume = true
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {
                if (!skipNextResume) {
                    Logger.instance.info("App has been resumed (moved to foreground), refreshing config...")
                    fetchConfigWithCallback() {
                        Logger.instance.info("Config refresh because of app resume finished.")
                    }
                } else {
                    skipNextResume = false
                }
            }
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
        })
    }
}
