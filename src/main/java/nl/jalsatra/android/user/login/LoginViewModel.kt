/*
 * Holds the password login form's state as live data: the entered credentials, a loading flag, the
 * error, the message and a one-off next action. It also wires a LoginRepository to the session.
 * Login attempts and button clicks go to the tracker through the base view model.
 */
package nl.jalsatra.android.user.login

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.android.core.error.Error

/** The password login form (LoginFragment). */
class LoginViewModel(
    val sessionService: SessionService,
    analyticsTracker: AnalyticsTracker,
    val appService: AppService,
    val configRepository: ConfigHolder<AppConfig>,
    val errorMapper: ErrorMapper,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    enum class Action { NavigateToPinScreen, FinishLogin }

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val loginError = MutableLiveData<Error?>()
    val action = MutableLiveData<Action>()
    val message = MutableLiveData<String?>()

    val loginRepository = LoginRepository(sessionService)
    /**
     * This is a getter, so each read goes to the session's current user repository instead of one
     * captured at construction.
     */
    val userRepository get() = sessionService.userRepository

    /** Reports a login attempt (loginType 1 password, 2 PIN, 3 biometrics). */
    fun updateSession(success: Boolean, loginType: Int) = trackLogin(success, loginType)

    fun trackClick(viewInfo: AnalyticsTracker.ViewInfo) = trackButtonClick(viewInfo)
}
