/*
 * Covers the password flows. A reset request is sent without a session, while a change and a
 * change-link lookup need the session token as Bearer. The two writes read no response body.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient

class PasswordsApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** Sends a reset link to the address when it belongs to an account. */
    fun requestPasswordReset(requestPasswordReset: RequestPasswordReset, xRequestId: String?) {
        // Only a request id travels with the reset, since a player asking for one is not logged
        // in.
        request<Unit>(RequestConfig(RequestMethod.POST, "/passwords/reset", headersOf("X-Request-Id" to xRequestId), body = requestPasswordReset))
    }

    fun changePassword(token: String, passwordChangeRequest: PasswordChangeRequest) {
        request<Unit>(RequestConfig(RequestMethod.PUT, "/passwords", headersOf("Authorization" to "Bearer $token"), body = passwordChangeRequest))
    }

    /**
     * The link comes back in PasswordChangeLink.url, which may be null.
     */
    fun passwordChangeLink(token: String): PasswordChangeLink =
        request(RequestConfig<Unit>(RequestMethod.GET, "/passwords/change-link", headersOf("Authorization" to "Bearer $token")))
}
