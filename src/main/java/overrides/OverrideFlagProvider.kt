package overrides

/** Flags overridden on the device (debug settings), outside production. */
typealias OverrideFlagProvider = app.featureflags.SharedPrefsFlagStore
