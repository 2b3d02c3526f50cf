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
