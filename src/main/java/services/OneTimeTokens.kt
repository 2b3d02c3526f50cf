package services

import app.tracking.TokenService
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST

/** The player API's one-time tokens, which web pages opened from the app accept as the session. */
interface OneTimeTokenApi {
    @POST("tokens/one-time")
    fun getOneTimeToken(@Header("X-Session-Token") sessionToken: String): Single<OneTimeToken>
}

data class OneTimeToken(val token: String)

/** The token text of a one-time token. */
class OneTimeTokenMapper(val tokenService: TokenService) : (OneTimeToken) -> String {
    override fun invoke(oneTimeToken: OneTimeToken): String = oneTimeToken.token
}

sealed class TokenError : Exception() {
    /** No player is logged in, so there is no session to exchange. */
    class NoSession : TokenError()
}
