package nl.jalsatra.android.user.changepassword

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.android.core.error.Error

/** The change-password form; the strength rules are shown by ChangePasswordFragment. */
class ChangePasswordViewModel(
    val sessionService: SessionService,
    analyticsTracker: AnalyticsTracker,
    val configHolder: ConfigHolder<AppConfig>,
    val errorMapper: ErrorMapper,
) : BaseTrackingViewModel(analyticsTracker, 0) {
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    /** The PIN of this login: after the change the stored credentials are renewed under it. */
    val pinCode = MutableLiveData<String?>()
    val showBack = MutableLiveData<Boolean?>()
    val loading = MutableLiveData(false)
    val error = MutableLiveData<Error?>()
    val resetSuccess = MutableLiveData(false)
    val feature = MutableLiveData<Feature?>(configHolder.value.features.appFeature)

    /** Reports the outcome of a change (message: why it failed). */
    fun showError(message: String?, success: Boolean) = trackPasswordChange(message, success)
}
