package app.repository

import android.content.Context
import app.tracking.FeatureManager
import app.tracking.SessionService
import com.squareup.moshi.Moshi
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Repository around the CMS API. The context, moshi and session arguments go straight to
 * CacheRepository.
 */
class CmsRepository2(
        val cmsApi: CmsApi,
        context: Context,
        moshi: Moshi,
        featureManager: FeatureManager,
        session: SessionService
) : CacheRepository(context, moshi, session) {

    val enabled = featureManager.enabled

}
