package nl.jalsatra.android.home

/** The home container that the home screens' handlers and result callbacks work on. */
typealias BaseHomeFragment = BaseHomeActivity
