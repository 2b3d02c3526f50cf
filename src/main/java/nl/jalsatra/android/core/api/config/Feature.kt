package nl.jalsatra.android.core.api.config

/**
 * A feature that the config can switch off; the maintenance view shows its title and message, and
 * a button (title and link) when the config gives one.
 */
data class Feature(
    val disabled: Boolean,
    val title: String? = null,
    val message: String? = null,
    val buttonTitle: String? = null,
    val buttonURL: String? = null,
)
