/*
 * Compares constant strings ignoring case, so isProduction is true and isAcceptance false.
 */
package app.config

object FeatureFlags {
    val isProduction: Boolean = "production".equals("Production", ignoreCase = true)
    val isAcceptance: Boolean = "production".equals("Acceptance", ignoreCase = true)
}
