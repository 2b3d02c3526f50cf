package config

import app.config.FeatureFlags

/**
 * The back-end environments that the config's api.endpoint can select.
 */
enum class Environment {
    Development, Acceptance, Test, PreProduction, Production;

    /** The server end point of this environment (same order). */
    val serverEndPoint: ServerEndPoint get() = ServerEndPoint.values()[ordinal]

    companion object {
        /** The environment this build is made for. */
        fun get(): Environment = if (FeatureFlags.isProduction) Production else Acceptance
    }
}
