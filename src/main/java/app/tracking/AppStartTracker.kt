package app.tracking

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The notification migration at app start: whether notifications are on and where the migration
 * state is stored (notifications_has_migrated_to_braze).
 */
class AppStartTracker(val context: Context, val preferences: ApiClient) {
    val notificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled() && preferences.preferences.getBoolean("notifications_enabled", true)
}
