package app.tracking

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType

/**
 * The notification state of the app: the system setting and the user's choice, which Braze (the
 * push sender) is told.
 */
class LoginRepository(val context: Context, val preferences: ApiClient) {

    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled() && preferences.preferences.getBoolean("notifications_enabled", true)

    fun setNotificationsEnabled(enabled: Boolean) {
        preferences.preferences.edit { putBoolean("notifications_enabled", enabled) }
        Braze.getInstance(context).currentUser?.setPushNotificationSubscriptionType(
            if (enabled) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED
        )
    }
}
