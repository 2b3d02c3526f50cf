/*
 * Resolves an optional, possibly cached list of action contents into a definite list, calling the
 * API only when it is absent.
 */
package app.repository

import app.optional.Optional
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.ActionContent
import java.lang.reflect.ParameterizedType

/**
 * The fetched list is stored under cms_actions_content, with no ttl argument given.
 */
fun Single<Optional<List<ActionContent>>>.loadActionsIfNeeded(repository: CmsContentRepository, type: ParameterizedType): Single<List<ActionContent>> =
    flatMap { actionsOpt ->
        actionsOpt.extractValue()
            ?.let { Single.just(it) }
            ?: with(repository) { cmsApi.getActionContent().cachedOrFetch("cms_actions_content", type) }
    }
