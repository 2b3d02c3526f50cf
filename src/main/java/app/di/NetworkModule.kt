package app.di

/** Module of the HTTP clients, logging and Moshi. */
class NetworkModule
