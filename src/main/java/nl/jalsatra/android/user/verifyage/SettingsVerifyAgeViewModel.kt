package nl.jalsatra.android.user.verifyage

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.SessionService
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** The age-check notice on the account and settings pages: shown while the account isn't verified. */
class SettingsVerifyAgeViewModel(
    analyticsTracker: AnalyticsTracker,
    val sessionService: SessionService,
    val configHolder: ConfigHolder<AppConfig>,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    @JvmField
    val verified = MutableLiveData(false)
    @JvmField
    val messageVisible = MutableLiveData(false)
    val verifyAgeEvent = SingleEventLiveData<Unit?>()

    init {
        onAccountStatusChanged()
    }

    /** Re-reads the account: the notice shows for a logged-in player whose age isn't verified. */
    fun onAccountStatusChanged() {
        val details = sessionService.playerAccountDetails
        val isVerified = details?.ageVerified == true || details?.accountStatus?.ageVerified == true
        verified.value = isVerified
        messageVisible.value = sessionService.isLoggedIn() && details?.accountId != null && !isVerified
    }

    fun verifyAge() {
        verifyAgeEvent.value = Unit
    }
}
