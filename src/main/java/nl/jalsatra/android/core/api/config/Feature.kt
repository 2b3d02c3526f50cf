package nl.jalsatra.android.core.api.config

/**
 * A feature that the config can switch off; the maintenance view shows its title and message.
 */
data class Feature(val disabled: Boolean, val title: String? = null, val message: String? = null)
