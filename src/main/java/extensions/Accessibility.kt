package extensions

import android.content.Context
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager

/** Whether the system shows the dark theme. */
fun isDarkMode(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Whether a screen reader (touch exploration) is on. */
fun isVoiceOverEnabled(context: Context): Boolean =
    (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
