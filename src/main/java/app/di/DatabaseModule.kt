package app.di

/** Module of the Room database and its DAOs. */
class DatabaseModule
