package common

/** Login outcomes that are not plain failures. */
sealed class AuthException(message: String) : Exception(message) {
    /** The credentials were accepted, but the login ends on the PIN screen (a new PIN is needed). */
    class FinishLoginRequired : AuthException("Finish the login by setting a PIN")
}
