package app.repository

import android.content.Context
import app.emergency.EmergencyMessage
import app.emergency.EmergencyMessageInfo
import app.tracking.SessionService
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.CmsApi

class CmsRepository(
    val cmsApi: CmsApi,
    context: Context,
    moshi: Moshi,
    session: SessionService
) : CacheRepository(context, moshi, session) {

    var loading: Boolean = false
        set(value) {
            field = value
        }

    /**
     * removeDismissed matches messages against this list using EmergencyMessage equality.
     */
    val dismissedMessages = ArrayList<EmergencyMessage>()

    /** Whether banners are shown; the splash screen switches them on for each start. */
    var enabled: Boolean = true

    /** The banners dismissed in this run (the splash screen empties them on each start). */
    val entries: MutableList<EmergencyMessage> get() = dismissedMessages

    /**
     * Only success resets the flag. An error leaves loading as it was.
     */
    fun Single<EmergencyMessageInfo>.withLoadingReset(): Single<EmergencyMessageInfo> =
        this.doOnSuccess { loading = false }

    /**
     * The emitted list is changed in place. A null list is left untouched.
     */
    fun Single<EmergencyMessageInfo>.removeDismissed(): Single<EmergencyMessageInfo> =
        doOnSuccess { it.messages?.removeAll(dismissedMessages) }
}
