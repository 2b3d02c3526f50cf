package features

import app.featureflags.FlagRegistry

/**
 * Debug switches that change what the app shows; off unless set in the debug settings.
 */
enum class FeatureFlag(override val defaultValue: Boolean) : app.featureflags.FeatureFlag {
    /** Subscription draws show as participating but unpaid (insufficient funds). */
    FORCE_SUBSCRIPTION_PAYMENT_FAILED(false),
    /** The draw calendar shows temporarily closed draws from mock data. */
    ENABLE_TEMPORARILY_CLOSED_MOCK_DATA(false);

    fun resolve(): Boolean = FlagRegistry.resolve(this)
}
