package app.tracking

import android.content.Context
import auth.player.AuthenticationApi
import auth.player.AuthenticationApi2

/**
 * The player's session: login state and the tokens that the clients send.
 */
class SessionService(
    val context: Context,
    val authenticationApi2: AuthenticationApi2,
    val authTokenService: NetworkMonitor,
    val authenticationApi: AuthenticationApi,
    val notificationService: LoginRepository,
    val analyticsService: AnalyticsTracker,
    val encryptionService: EncryptionService,
    val preferenceService: ApiClient
) {
    /** The session token of the logged-in player, or null when anonymous. */
    fun currentToken(): String? = preferenceService.currentSession()

    fun isLoggedIn(): Boolean = currentToken() != null

    fun authToken(): String? = authTokenService.authToken()
}
