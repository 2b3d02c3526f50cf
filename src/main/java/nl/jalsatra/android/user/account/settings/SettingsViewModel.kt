/*
 * Mirrors session, notification and config state into LiveData fields for a settings screen,
 * recomputing every field on each onRefresh, which the init block runs once at construction. The
 * current config decides the ops login flag and whether the multi-factor status is fetched, and
 * that fetch runs asynchronously with its subscription added to the inherited disposables.
 */
package nl.jalsatra.android.user.account.settings

import androidx.lifecycle.MutableLiveData
import config.model.AppConfig
import holder.ConfigHolder
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.LoginRepository
import app.tracking.SessionService

class SettingsViewModel(
    val sessionService: SessionService,
    analyticsService: AnalyticsTracker,
    val notificationService: LoginRepository,
    val preferenceService: ApiClient,
    val configSubject: ConfigHolder<AppConfig>,
) : TrackingViewModel(analyticsService, 0) {

    val loggedIn = MutableLiveData<Boolean>()
    val authRequired = MutableLiveData<Boolean>()
    val hasPin = MutableLiveData<Boolean>()
    val notificationsEnabled = MutableLiveData<Boolean>().apply { value = notificationService.areNotificationsEnabled() }
    val auth0Enabled = MutableLiveData(false)
    val mfaEnabled = MutableLiveData(false)
    val pendingState = MutableLiveData<Boolean>()

    init {
        onRefresh(false)
    }

    override fun onRefresh(resetErrors: Boolean) {
        loggedIn.value = sessionService.isLoggedIn()
        auth0Enabled.value = isAuth0LoginEnabled()
        // True only when auth is required, the user is logged in and the ops login flag is off; a
        // logged-in user with the flag on gets false.
        authRequired.value =
            sessionService.isAuthRequired() && sessionService.isLoggedIn() && !isAuth0LoginEnabled()
        hasPin.value = sessionService.hasPin()
        notificationsEnabled.value = notificationService.areNotificationsEnabled()

        // A missing multiFactorAuthentication entry makes the comparison null == false, which is
        // false, so the fetch is skipped and mfaEnabled goes false.
        if (sessionService.isLoggedIn() && isAuth0LoginEnabled()
            && configSubject.current().features.multiFactorAuthentication?.disabled == false
        ) {
            // Set before the fetch returns; an error turns it back to false, while success leaves
            // it true and stores the result in pendingState.
            mfaEnabled.value = true
            val disposable = sessionService.fetchMultiFactorStatus()
                .subscribeBy(
                    onError = { mfaEnabled.value = false },
                    onSuccess = { pendingState.value = it }
                )
            disposables.add(disposable)
        } else {
            mfaEnabled.value = false
        }

    }

    /**
     * The == true check turns a missing auth0Login entry into false.
     */
    fun isAuth0LoginEnabled() =
        configSubject.current().features.auth0Login?.isAuth0EnabledViaOps == true
}
