package app.tracking

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The notification state of the app (system setting and the user's choice).
 */
class LoginRepository(val context: Context, val preferences: ApiClient) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
