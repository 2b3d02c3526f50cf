/*
 * App-wide flags, each with a preference key and a fallback value.
 */
package app.featureflags

/**
 * key names the SharedPreferences entry that SharedPrefsFlagStore reads outside production.
 */
enum class GlobalFlag(val key: String, override val defaultValue: Boolean) : FeatureFlag {
    USE_CACHE("global_use_cache", true),
    IN_MAINTENANCE("global_in_maintenance", false),
    FORCE_UPGRADE("global_force_upgrade", false),
    FORCE_PASSWORD_EXPIRED("global_force_password_expired", false),
    FORCE_CREDENTIALS_CHANGED("global_force_credentials_changed", false),
    FORCE_REVIEW("global_force_review", false),
    FORCE_UNLOCK_PURCHASE_FEATURE("global_force_unlock_purchase_feature", false),
    USE_MOCK_DATA("global_use_mock_data", false),
    USE_PREPARED_BET("global_use_prepared_bet", false),
    USE_SHORTER_AUTH0_REFRESH_TOKEN_EXPIRATION("use_shorter_auth0_refresh_token_expiration", false);

    /**
     * The flag's value comes from the highest-version registered store that contains it, or else
     * from defaultValue.
     */
    fun resolve(): Boolean = FlagRegistry.resolve(this)
}
