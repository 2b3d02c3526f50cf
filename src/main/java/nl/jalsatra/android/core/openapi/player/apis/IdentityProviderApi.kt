/*
 * Talks to the sign-in service. loginByJwt trades a token for a session without any Authorization
 * header, while the two second-factor calls send the session token as Bearer.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import okhttp3.OkHttpClient

/** The sign-in service's side of the player account: JWT login and the second factor. */
class IdentityProviderApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /**
     * The body's type is inferred from playerAuthenticateByToken, so RequestConfig needs no
     * explicit type argument here.
     */
    fun loginByJwt(playerAuthenticateByToken: PlayerAuthenticateByToken): PlayerAuthenticateByTokenResponse =
        request(RequestConfig(RequestMethod.POST, "/identity-provider/jwt-login", body = playerAuthenticateByToken))

    /** token: the player's session token. */
    fun mfaEnable(token: String, mfaEnableRequest: MfaEnableRequest): MfaEnableResponse =
        request(RequestConfig(RequestMethod.POST, "/identity-provider/mfa", headersOf("Authorization" to "Bearer $token"), body = mfaEnableRequest))

    /**
     * Sends a DELETE for the second factor and reads no response body, hence request<Unit> with a
     * bodiless RequestConfig<Unit>.
     */
    fun mfaReset(token: String) {
        request<Unit>(RequestConfig<Unit>(RequestMethod.DELETE, "/identity-provider/mfa", headersOf("Authorization" to "Bearer $token")))
    }
}
