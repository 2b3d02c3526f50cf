package nl.jalsatra.android.user.login

import androidx.lifecycle.ViewModel
import app.glide.BaseBindingFragment
import app.tracking.FeatureManager
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.user.pin.PinEntryFragment

/** The login flow of FragmentWrapperActivity: which step comes first and what follows the login. */
class LoginFormViewModel(
    val appConfiguration: ConfigHolder<AppConfig>,
    val playerRepository: SessionService,
    val featureManager: FeatureManager,
) : ViewModel() {

    fun isLoggedIn(): Boolean = playerRepository.isLoggedIn()

    /** The PIN login when this device has a PIN, else the password form; loginType: LoginFragment's type. */
    fun appendToLoginStep(loginType: Int, message: String?): BaseBindingFragment<*> =
        if (playerRepository.userRepository.hasPin()) {
            PinEntryFragment.Factory.newInstance(2, loginType, message)
        } else {
            LoginFragment.newInstance(loginType, null, message)
        }
}
