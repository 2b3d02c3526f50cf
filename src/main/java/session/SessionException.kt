package session

/** A failed login at the player service: a refused login, or stored credentials that no longer hold. */
sealed class SessionException(message: String?) : Exception(message) {
    open class Error(val body: String? = null) : SessionException(body)
    open class Conflict(val body: String?, val code: Int = 0) : SessionException(body)
}
