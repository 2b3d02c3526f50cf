package nl.jalsatra.android.home

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.AppStartTracker
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * Notifications moved to a new push service: a player whose notifications are off is asked once,
 * at the first home visit, to switch them on again.
 */
class NotificationMigrationViewModel(
    analyticsService: AnalyticsTracker,
    appStartTracker: AppStartTracker
) : TrackingViewModel(analyticsService, 0) {

    val showScreen = MutableLiveData(false)

    init {
        val preferences = appStartTracker.preferences.preferences
        if (!preferences.getBoolean(MIGRATED_KEY, false)) {
            preferences.edit { putBoolean(MIGRATED_KEY, true) }
            showScreen.value = !appStartTracker.notificationsEnabled
        }
    }

    companion object {
        const val MIGRATED_KEY = "notifications_has_migrated_to_braze"
    }
}
