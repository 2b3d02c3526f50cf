package app.config

import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import config.model.DrawOption
import java.util.Locale

/**
 * App-wide configuration constants.
 */
object AppConstants {

    /**
     * Dutch locale
     */
    val DUTCH_LOCALE: Locale = Locale("nl", "NL")

    /**
     * Fixed when the object is created, unlike isPreparedBetEnabled, which re-resolves its flag on
     * every read.
     */
    val refreshPolicy: DrawOption = DrawOption.Once

    /**
     * Whether the prepared bet feature flag is enabled
     */
    val isPreparedBetEnabled: Boolean
        get() = FlagRegistry.resolve(GlobalFlag.USE_PREPARED_BET)
}
