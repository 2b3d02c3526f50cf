package config.model

/**
 * Simple feature flag data class
 *
 * @param disabled The disabled flag
 */
data class SimpleFeatureFlag(
    val disabled: Boolean
)
