/*
 * Calls the endpoints of the logged-in player. Each call sends the session token as a Bearer
 * Authorization header and lets request turn the response into the declared return type.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import okhttp3.OkHttpClient

/** The logged-in player's own account. */
class AuthenticationApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    fun mfaSettings(token: String): MfaSettings =
        request(RequestConfig<Unit>(RequestMethod.GET, "/authentication/mfa", headersOf("Authorization" to "Bearer $token")))

    fun accountDetails(token: String): PlayerAccountDetails =
        request(RequestConfig<Unit>(RequestMethod.GET, "/players/me", headersOf("Authorization" to "Bearer $token")))

    /** Ends the session at the server. */
    fun logout(token: String) {
        // The Unit type arguments mark a call with no request body and no result to read.
        request<Unit>(RequestConfig<Unit>(RequestMethod.DELETE, "/authentication/session", headersOf("Authorization" to "Bearer $token")))
    }
}
