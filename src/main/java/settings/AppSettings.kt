package settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's app settings (the settings screen's preferences), opened once at start.
 */
object AppSettings {
    lateinit var preferences: SharedPreferences
        private set

    fun initialize(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
