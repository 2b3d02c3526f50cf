/*
 * Keeps the current account page in a BehaviorSubject and refreshes it from the CMS repository. It
 * returns the held value instead when the last request started within the cache window. Each
 * network fetch re-arms a main-thread Handler timer, so the page refreshes itself about every
 * window plus one second. A process lifecycle observer also forces a refresh on each return to the
 * foreground after its first resume. When a callback-driven fetch fails, loadAccountPage supplies
 * the page saved in preferences or else the bundled account_page.json. The constructor loads that
 * page first, so the subject starts with a value.
 */
package nl.jalsatra.android.core.data.service

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.repository.onAccountPageFetched
import app.repository.CmsContentRepository
import app.repository.onAccountPageError
import app.tracking.ApiClient
import app.tracking.AssetReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import config.model.Flavor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import logging.Logger

import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.adapter.UUIDAdapter
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter

class AccountService(
    val accountApi: CmsContentRepository,
    val cacheStore: ApiClient,
    val assetReader: AssetReader
) {
    /**
     * Parses only the bundled asset in loadAccountPage. Stored JSON goes through the adapter on
     * cacheStore instead.
     */
    val accountPageAdapter: JsonAdapter<AccountPage> = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
        .build().adapter(AccountPage::class.java)

    val accountPageSubject: BehaviorSubject<AccountPage>
    /**
     * Epoch millis at which the last network fetch started. The initial 0 makes the first
     * fetchAccountPage call always go to the network.
     */
    var lastFetchTime: Long = 0
    /**
     * Window in seconds, used when a caller passes no timeoutSeconds. This class never changes it.
     */
    var cacheTimeoutSeconds = 600
    /**
     * Bound to the main looper, so refreshRunnable runs on the main thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    // Refreshes the account page once the cache timeout has passed.
    val refreshRunnable: Runnable = Runnable { fetchAccountPageWithCallback(true, null) {} }

    /**
     * Example with timeoutSeconds null: a call 700 s after the last fetch exceeds 600 * 1000 ms,
     * so it requests the page and re-arms the timer for 601 s. A call after 200 s returns the held
     * page with no request.
     */
    fun fetchAccountPage(forceRefresh: Boolean, timeoutSeconds: Int?): Single<AccountPage> {
        return if (forceRefresh || System.currentTimeMillis() - lastFetchTime > (timeoutSeconds
                ?: cacheTimeoutSeconds) * 1000
        ) {
            // Schedule a refresh once the cache timeout has passed, plus a correction delay.
            val correctionDelay = 1
            // Removing the pending run first keeps at most one refresh scheduled. The runnable
            // calls back into here with forceRefresh, so the refresh repeats for as long as the
            // process lives.
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(
                refreshRunnable,
                ((timeoutSeconds ?: cacheTimeoutSeconds) + correctionDelay) * 1000L
            )

            // This is set when the request starts, not when it succeeds. Calls made while the
            // request is in flight, or after it failed, therefore get the held page until the
            // window passes.
            lastFetchTime = System.currentTimeMillis()
            val fallback = AccountPageFallback(this)
            val retry = AccountPageRetry(this)
            // fallback() is invoked here while the chain is built, so its page exists before any
            // error occurs. An error reaching the end of the chain, including the 30 s timeout,
            // emits that page instead.
            accountApi.cmsApi.getAccountPage().timeout(30,
                TimeUnit.SECONDS
            ).onAccountPageFetched(retry, timeoutSeconds).onAccountPageError().onErrorReturnItem(
                fallback()
            )
        } else {
            Single.just(accountPageSubject.value)
        }
    }

    /**
     * Pushes the result into accountPageSubject and passes it to callBack on the main thread. On
     * error it does the same with loadAccountPage's result, so callBack runs on both paths unless
     * loading throws. The caller owns the returned Disposable.
     */
    fun fetchAccountPageWithCallback(
        forceRefresh: Boolean,
        timeoutSeconds: Int?,
        callBack: (AccountPage) -> Unit
    ): Disposable {
        return fetchAccountPage(forceRefresh, timeoutSeconds).timeout(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Logger.instance.error(
                        throwable,
                        "Fetching of account page has failed."
                    )
                    loadAccountPage().also {
                        accountPageSubject.onNext(it)
                        callBack(it)
                    }
                },
                onSuccess = {
                    accountPageSubject.onNext(it)
                    callBack(it)
                }
            )
    }

    fun loadAccountPage(): AccountPage {
        // The key is suffixed with the flavor description, so each flavor keeps its own stored
        // page.
        val cachedString = "account_page_file_".plus(Flavor.get().description)
        var page: AccountPage? = null
        val storedJson = cacheStore.preferences.getString(cachedString, null)
        if (storedJson != null) {
            try {
                // A parse exception is logged and leaves page null, which falls through to the
                // bundled asset.
                page = cacheStore.accountPageAdapter.fromJson(storedJson)
            } catch (e: Exception) {
                Logger.instance.error(e, "Unable to parse old accountPage. Maybe it has changed?")
            }
        }
        if (page == null) {
            val json = assetReader.readAsset("account_page.json")
                ?: throw RuntimeException("Unable to load file: account_page.json")
            // !! throws if the asset's JSON is the literal null. A missing asset has already
            // thrown above.
            page = accountPageAdapter.fromJson(json)!!
        }
        return page
    }

    /**
     * This block comes after every property, so accountPageAdapter is set before loadAccountPage
     * runs. The subject is also seeded before any fetch reads its value.
     */
    init {
        val page = loadAccountPage()
        accountPageSubject = BehaviorSubject.createDefault(page)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The first onResume received is skipped, whether it is replayed at registration or
            // comes from the first foregrounding. Each later one forces a refresh.
            var skipNextResume = true
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {
                if (!skipNextResume) {
                    Logger.instance.info("App has been resumed (moved to foreground), refreshing account page...")
                    fetchAccountPageWithCallback(true, null) {
                        Logger.instance.info("Account page refresh because of app resume finished.")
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
