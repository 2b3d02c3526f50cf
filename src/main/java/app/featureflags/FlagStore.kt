/*
 * A source of flag values; FlagRegistry asks higher-version stores first.
 */
package app.featureflags

interface FlagStore {
    fun containsFlag(flag: FeatureFlag, ): Boolean

    fun isEnabled(featureFlag: FeatureFlag): Boolean

    val version: Int
        get
}
