package drawresult.ui

/**
 * A header row of the prize tiers; header is the string resource of its title.
 */
data class HeaderModel(@JvmField val header: Int)
