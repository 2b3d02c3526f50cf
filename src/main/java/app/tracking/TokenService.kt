package app.tracking

import okhttp3.OkHttpClient

/**
 * Exchanges the session for one-time tokens that web pages opened from the app accept.
 */
class TokenService(val client: OkHttpClient, val session: SessionService, val endpointService: EndpointService)
