package app.models

/**
 * A back-end answer outside 2xx, as the clients report it: the body text (the server's message,
 * if any) and the HTTP status code.
 */
class ErrorBodyAndStatus(val body: String?, val statusCode: Int) : Exception("HTTP $statusCode ${body.orEmpty()}") {
    val responseCode: Int get() = statusCode
}
