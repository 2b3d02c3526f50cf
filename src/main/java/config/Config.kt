package config

import app.config.FeatureFlags

/** Build settings that screens read: the debug options show outside production builds. */
class Config private constructor(val showDebugOptions: Boolean) {
    companion object {
        private val instance = Config(!FeatureFlags.isProduction)

        fun get(): Config = instance
    }
}
