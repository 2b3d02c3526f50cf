package app.api

/** Module of the order, draw and CMS repositories. */
class PreferencesModule : RepositoryModule()
