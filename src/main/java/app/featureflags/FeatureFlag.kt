/*
 * Marks a feature flag and carries the value used when no store holds it.
 */
package app.featureflags

interface FeatureFlag {
    val defaultValue: Boolean
}
