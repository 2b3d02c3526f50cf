package permissions

import android.os.Build

/** From Android 13 on, notifications need the POST_NOTIFICATIONS runtime permission. */
fun isNotificationPermissionRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
