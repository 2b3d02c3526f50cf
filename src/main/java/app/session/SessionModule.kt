package app.session

/** Module of the session and authentication services. */
open class SessionModule
