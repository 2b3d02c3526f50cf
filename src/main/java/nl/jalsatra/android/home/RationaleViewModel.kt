package nl.jalsatra.android.home

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.FeatureManager
import app.tracking.LoginRepository
import app.tracking.SessionService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The texts and choices of the permission rationale screen (camera or push notifications).
 */
class RationaleViewModel(
    val sessionService: SessionService,
    analyticsService: AnalyticsTracker,
    featureService: FeatureManager,
    val notificationService: LoginRepository
) : TrackingViewModel(analyticsService, 0) {

    /** The full version's text; the store version asks differently. */
    val useDefaultRationale = featureService.isFullVersion

    @JvmField val isNotificationType = MutableLiveData<Boolean>()
    @JvmField val isCameraType = MutableLiveData<Boolean>()
    @JvmField val icon = MutableLiveData<Int>()
    @JvmField val description = MutableLiveData<String>()
    @JvmField val confirmButtonText = MutableLiveData<String>()
    @JvmField val cancelButtonText = MutableLiveData<String>()

    // The layout's names for the same texts; skip and close are always offered.
    @JvmField val header = description
    @JvmField val subtitle = confirmButtonText
    @JvmField val title = cancelButtonText
    @JvmField val titleVisible = MutableLiveData(true)
    @JvmField val buttonGroupVisible = MutableLiveData(true)

    fun setPushNotificationsEnabled(enabled: Boolean) = notificationService.setNotificationsEnabled(enabled)
}
