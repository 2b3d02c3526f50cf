/*
 * Passes the choice made on the password advice screen to its activity: actionEvent holds
 * ChangePassword or Dismiss, and the activity tracks the choice and acts on it.
 */
package nl.jalsatra.android.user.passwordexpired

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** The advice to change a password older than a year. */
class PasswordExpiredViewModel(
    val configHolder: ConfigHolder<AppConfig>,
    analyticsTracker: AnalyticsTracker,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    sealed class Action {
        object ChangePassword : Action()
        object Dismiss : Action()
    }

    /**
     * JvmField exposes this as a plain public field for Java and data-binding access.
     */
    @JvmField
    val actionEvent = MutableLiveData<Action?>()
}
