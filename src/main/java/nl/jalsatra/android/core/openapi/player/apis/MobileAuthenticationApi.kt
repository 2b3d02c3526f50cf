/*
 * Performs the device logins: a password login, and a relogin with the credentials the server
 * returned encrypted. Both are answered by MobileLoginResponse. Both pass their optional
 * X-Request-Id and X-Correlation-Id values straight to headersOf.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import okhttp3.OkHttpClient

class MobileAuthenticationApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /**
     * No Authorization header is sent, because this call is what yields a session token in the
     * first place.
     */
    fun mobileLogin(xRequestId: String?, xCorrelationId: String?, mobileLoginRequest: MobileLoginRequest): MobileLoginResponse =
        request(RequestConfig(RequestMethod.POST, "/mobile/login",
            headersOf("X-Request-Id" to xRequestId, "X-Correlation-Id" to xCorrelationId), body = mobileLoginRequest))

    /** 409 when the stored credentials no longer hold (the password changed elsewhere). */
    fun mobileReLogin(xRequestId: String?, xCorrelationId: String?, mobileReLoginRequest: MobileReLoginRequest): MobileLoginResponse =
        request(RequestConfig(RequestMethod.POST, "/mobile/relogin",
            headersOf("X-Request-Id" to xRequestId, "X-Correlation-Id" to xCorrelationId), body = mobileReLoginRequest))
}
