package nl.jalsatra.android.user.auth0mfa

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import nl.BaseViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse

/**
 * Turns two-factor login on or off. mfaEnabled: the screen turns it on (it is off now). On turning
 * it on, the sign-in service's enrolment page (ticketUrl) opens.
 */
class Auth0MfaViewModel(
    @JvmField val analytics: AnalyticsTracker,
    val sessionService: SessionService,
    val configHolder: ConfigHolder<AppConfig>,
) : BaseViewModel() {

    /** An event that screens and bindings send from any thread. */
    class Event<T> : MutableLiveData<T>() {
        fun setValueSafely(value: T?) = postValue(value)
    }

    @JvmField val mfaEnabled = MutableLiveData(true)
    @JvmField var linkUrl: String? = null
    @JvmField val startVerificationEvent = Event<Any?>()
    @JvmField val moreInfoEvent = Event<Any?>()
    @JvmField val linkEvent = Event<String?>()
    val loading = MutableLiveData(false)
    val error = MutableLiveData<Error?>()
    /** Done: the ticket page to open (null when turned off). */
    val done = MutableLiveData<MfaEnableResponse?>()

    fun confirm(onError: (Throwable) -> Unit) {
        val token = sessionService.currentToken() ?: return onError(SessionService.NoTokenException())
        loading.value = true
        val change = if (mfaEnabled.value == true) {
            sessionService.playerApi.setMfaEnabled(token).doOnSuccess { done.value = it }.ignoreElement()
        } else {
            sessionService.playerApi.setMfaDisabled(token).andThen(Completable.fromAction { done.value = MfaEnableResponse(null) })
        }
        disposables.add(change.subscribeBy(onError = { loading.value = false; onError(it) }, onComplete = { loading.value = false }))
    }
}
