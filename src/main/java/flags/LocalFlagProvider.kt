package flags

import android.content.Context
import app.featureflags.FeatureFlag
import app.featureflags.FlagStore
import app.featureflags.GlobalFlag

/**
 * The flags as this build sets them (their defaults); overrides have a higher version.
 */
class LocalFlagProvider(val context: Context) : FlagStore {
    override fun containsFlag(flag: FeatureFlag): Boolean = flag is GlobalFlag
    override fun isEnabled(featureFlag: FeatureFlag): Boolean = featureFlag.defaultValue
    override val version: Int get() = 1
}
