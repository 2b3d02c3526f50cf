/*
 * Sends a password-reset request for an e-mail address and reports on it through three live data:
 * loading is true while the request runs, error holds the mapped failure, and sentTo holds the
 * address once the service completes.
 */
package nl.jalsatra.android.user.forgotpassword

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset

/** Asks the player service to mail a link for a new password. */
class ForgotPasswordViewModel(
    val sessionService: SessionService,
    analyticsTracker: AnalyticsTracker,
    val configHolder: ConfigHolder<AppConfig>,
    val errorMapper: ErrorMapper,
) : BaseTrackingViewModel(analyticsTracker, 0) {
    val loading = MutableLiveData(false)
    val error = MutableLiveData<Error?>()
    /** The address the link was sent to, once sent. */
    val sentTo = MutableLiveData<String?>()

    /**
     * Checks the address against Android's built-in e-mail pattern, so an empty string fails here;
     * the activity calls this before requestReset.
     */
    fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun requestReset(email: String) {
        loading.value = true
        // Each outcome turns loading off before it reports, so the button is enabled again after a
        // failure.
        disposables.add(sessionService.playerApi.resetPassword(RequestPasswordReset(email)).subscribeBy(
            onError = {
                loading.value = false
                error.value = errorMapper.toError(it)
            },
            onComplete = {
                loading.value = false
                sentTo.value = email
                trackScreen(AnalyticsTracker.Screen.ForgotPasswordSentScreen)
            }
        ))
    }
}
