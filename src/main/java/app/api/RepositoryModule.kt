package app.api

/** Module of the repositories that call the game and subscription APIs. */
open class RepositoryModule
