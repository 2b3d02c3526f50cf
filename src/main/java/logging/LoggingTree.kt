package logging

import android.util.Log
import app.config.FeatureFlags
import timber.log.Timber

/**
 * Writes the log to logcat; production builds keep warnings and errors only.
 */
class LoggingTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = !FeatureFlags.isProduction || priority >= Log.WARN
}
