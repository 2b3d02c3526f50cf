/*
 * Serves every GlobalFlag from private SharedPreferences, or gives their defaults when
 * FeatureFlags.isProduction is true.
 */
package app.featureflags

import android.content.Context
import android.content.SharedPreferences
import app.config.FeatureFlags

class SharedPrefsFlagStore(context: Context) : FlagStore {

    private val flags = GlobalFlag.values().toList()

    private val prefs: SharedPreferences =
        context.getSharedPreferences("prefs_behavior_global", Context.MODE_PRIVATE)

    override fun isEnabled(flag: FeatureFlag): Boolean {
        return if (FeatureFlags.isProduction) {
            flag.defaultValue
        } else {
            // A preference that was never written falls back to the flag's default; FlagRegistry
            // only calls this after containsFlag has matched.
            flags.first { it == flag }.let { prefs.getBoolean(it.key, flag.defaultValue) }
        }
    }

    /**
     * This store takes precedence over any registered store with a lower version.
     */
    override val version: Int
        get() = 2

    override fun containsFlag(flag: FeatureFlag): Boolean {
        return flags.contains(flag)
    }
}
