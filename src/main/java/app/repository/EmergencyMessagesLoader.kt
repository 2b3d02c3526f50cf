package app.repository

import app.emergency.EmergencyMessageInfo
import app.optional.Optional
import io.reactivex.Single

/**
 * When there are no emergency messages load them from the API,
 * remove all dismissed messages from the read request messages, and update the loading status
 * to ensure that it is false when the request finishes
 */
fun Single<Optional<EmergencyMessageInfo>>.loadEmergencyMessagesIfNeeded(repository: CmsRepository): Single<EmergencyMessageInfo> =
    flatMap {
        // The API result lives 120 seconds and is shared by all users.
        with(repository) {
            // Dismissed messages are removed before caching, and cached copies are filtered again
            // because dismissals can grow.
            it.extractValue()?.let { cachedMessages ->
                Single.just(cachedMessages).removeDismissed()
            } ?: cmsApi.getEmergencyMessages()
                .removeDismissed()
                .cachedOrFetch("default_emergency_messages_ninfo", EmergencyMessageInfo::class.java, 120L)
                .withLoadingReset()
        }
    }
