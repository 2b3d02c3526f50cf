package app.repository

import app.optional.Optional
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.homepage.HomePage

/**
 * When there is no information on the [HomePage] object load it from the API
 */
fun Single<Optional<HomePage>>.loadHomePageContentIfNeeded(repository: CmsContentRepository, key: String): Single<HomePage> =
    flatMap { pageOpt ->
        pageOpt.extractValue()
            ?.let { Single.just(it) }
            ?: with(repository) {
                (if (enabled) cmsApi.getHomePageContent()
                else cmsApi.getHomePageContentPlaystore()).cachedOrFetch(
                    key,
                    HomePage::class.java,
                    120L
                )
            }
    }
