package app.tracking

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Remembers which one-time hints (tutorial spotlights) the user has seen.
 */
class HintService(val context: Context) {
    fun preferences(): SharedPreferences = context.getSharedPreferences("hint_preferences", Context.MODE_PRIVATE)
    fun shouldShow(key: String): Boolean = !preferences().getBoolean(key, false)
    fun markShown(key: String) = preferences().edit { putBoolean(key, true) }
}
