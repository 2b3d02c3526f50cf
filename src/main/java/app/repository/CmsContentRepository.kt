package app.repository

import android.content.Context
import app.tracking.FeatureManager
import app.tracking.SessionService
import api.ApiResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Repository around the CMS API. The context, moshi and session arguments go straight to
 * CacheRepository.
 */
class CmsContentRepository(
        val cmsApi: CmsApi,
        context: Context,
        moshi: Moshi,
        featureManager: FeatureManager,
        session: SessionService
) : CacheRepository(context, moshi, session) {

    val enabled = featureManager.enabled

    /** The full version shows the home page for the full app, else the one for the store app. */
    val isFullVersion get() = enabled

    /**
     * The home page stored under key, from the cache or else from the CMS, loaded off the main
     * thread.
     */
    fun fetchContent(key: String, type: Class<HomePage>): Observable<ApiResult<HomePage>> =
        observe<HomePage>(key, type).loadHomePageContentIfNeeded(this, key)
            .map<ApiResult<HomePage>> { ApiResult.Success(it) }
            .subscribeOn(Schedulers.io())
            .toObservable()

    /** The CMS promotions, from the cache or else from the CMS. */
    fun fetchActionContent(): Single<List<ActionContent>> {
        val type = Types.newParameterizedType(List::class.java, ActionContent::class.java)
        return observe<List<ActionContent>>("cms_actions_content", type).loadActionsIfNeeded(this, type)
            .onActionDataFetched()
            .subscribeOn(Schedulers.io())
    }

    /** Loads the promotions into the cache ahead of use; a failure is only logged. */
    fun prefetchActionContent(): Disposable =
        fetchActionContent().subscribe(PrefetchSuccessHandler, PrefetchErrorHandler)
}
