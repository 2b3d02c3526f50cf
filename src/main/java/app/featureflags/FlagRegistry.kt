package app.featureflags

object FlagRegistry {

    /**
     * very important if registering your own flag provider to make sure it overrides the currently registered providers.
     * providers can override other flags at will, so make sure the flag's value is not accidentally overridden unexpectedly.
     * the order of the flag providers is determined by the version of each flag provider
     */
    val providers = mutableListOf<FlagStore>()

    fun resolve(flag: FeatureFlag): Boolean {
        // Sorted descending by version on every call; sortedWith is stable, so equal versions keep
        // registration order.
        val flagProvider =
            providers.sortedWith { o1, o2 -> compareValues(o2.version, o1.version) }
                .firstOrNull { it.containsFlag(flag) }
        // Falls back to the flag's default when no provider contains it.
        return flagProvider?.isEnabled(flag) ?: flag.defaultValue
    }

    fun isEnabled(flag: FeatureFlag): Boolean = resolve(flag)
}
