package app.tracking

import android.content.Context
import config.model.Flavor

/**
 * The features of this build: the full version, with purchase, wallet and jackpot, and the full
 * CMS home page (the store version shows a reduced one).
 */
class FeatureManager(val context: Context) {
    val isFullVersion: Boolean = Flavor.get() == Flavor.Full
    val enabled get() = isFullVersion
    val isEnabled get() = isFullVersion
    val featureEnabled get() = isFullVersion
    val purchaseEnabled get() = isFullVersion
    val cashEnabled get() = isFullVersion
    val adyenEnabled get() = isFullVersion
    val jackpotFeatureEnabled get() = isFullVersion
}
