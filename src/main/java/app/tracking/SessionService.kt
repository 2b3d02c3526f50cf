package app.tracking

import android.content.Context
import androidx.core.content.edit
import auth.player.AuthenticationApi
import auth.player.RxAuthenticationApi
import config.model.EndpointConfig
import data.UserRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.apis.WalletApi as WalletClient
import session.SessionException
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi as AccountClient

/**
 * The player's session: login state and the tokens that the clients send.
 */
class SessionService(
    val context: Context,
    val rxAuthenticationApi: RxAuthenticationApi,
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

    // The session as the ticket screens read it.

    /** An account is known on this device (logged in, or its login stored for the PIN). */
    fun isRegistered(): Boolean = isLoggedIn() || hasPin()

    val hasSession: Boolean get() = isRegistered()

    fun isAuthenticated(): Boolean = isLoggedIn()

    fun getSessionToken(): String? = currentToken()

    val anonymousId: String get() = loginCookie

    /** Refreshes the logged-in player's account (nothing to load when anonymous). */
    fun loadSession(): Single<Any> = if (isLoggedIn()) userAccountDetails().map<Any> { it } else Single.just(Unit)

    fun currentSession(): Single<Any> = loadSession()

    val playerApi: RxAuthenticationApi get() = rxAuthenticationApi

    /** The PIN, its secret and the stored credentials of this device. */
    val userRepository: UserRepository by lazy { UserRepository(this) }

    /** The logged-in player's account; an empty one after log out. */
    val accountDetails: BehaviorSubject<PlayerAccountDetails> = BehaviorSubject.create()

    val loginState: Observable<PlayerAccountDetails> get() = accountDetails.hide()

    val playerAccountDetails: PlayerAccountDetails? get() = accountDetails.value

    fun userId(): String? = preferenceService.preferences.getString(PLAYER_ID, null)

    fun hasPin(): Boolean = userRepository.hasPin()

    /** The app asks for the PIN (or biometrics) to use the session. */
    fun isAuthRequired(): Boolean = hasPin()

    /** Whether two-factor login is on for the player. */
    fun fetchMultiFactorStatus(): Single<Boolean> =
        currentToken()?.let { token -> playerApi.isMfaEnabled(token).map { it.enabled } } ?: Single.error(NoTokenException())

    /** A call that needs the session can't be made. */
    fun isSessionInvalid(): Boolean = currentToken() == null

    fun startSession(token: String, playerId: String) {
        preferenceService.preferences.edit { putString(CURRENT_SESSION, token).putString(PLAYER_ID, playerId) }
        authTokenService.saveToken(token)
    }

    /** Fetches the account and publishes it to [accountDetails]; delivered on the main thread. */
    fun userAccountDetails(): Single<PlayerAccountDetails> = Single.fromCallable {
        val token = currentToken() ?: throw InvalidSessionException()
        AccountClient(EndpointConfig.getPlayerBasePath(rxAuthenticationApi.endpointService.environment()), rxAuthenticationApi.client).accountDetails(token)
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { accountDetails.onNext(it) }

    fun getAccountDetails(): Single<PlayerAccountDetails> = userAccountDetails()

    /** The account again; a session the server no longer knows ends here too (SessionExpired). */
    fun refreshAccount(): Single<PlayerAccountDetails> = userAccountDetails().onErrorResumeNext { error: Throwable ->
        if (error is ClientException && error.statusCode == 401) {
            logout()
            Single.error(SessionExpired())
        } else {
            Single.error(error)
        }
    }

    /** Scanning and checking tickets first log in a player whose account this device keeps. */
    fun isLoginMandatory(): Boolean = hasPin()

    /**
     * Ends the session here and at the server; with clearUserData the stored account (credentials,
     * PIN and biometrics) goes too, so the next login needs the password.
     */
    fun logout(clearUserData: Boolean = false) {
        currentToken()?.let { token ->
            Completable.fromAction {
                AccountClient(EndpointConfig.getPlayerBasePath(rxAuthenticationApi.endpointService.environment()), rxAuthenticationApi.client).logout(token)
            }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        }
        preferenceService.preferences.edit { remove(CURRENT_SESSION).remove(PLAYER_ID) }
        authTokenService.saveToken(null)
        accountDetails.onNext(PlayerAccountDetails())
        if (clearUserData) userRepository.clear()
    }

    // The player's id, account and gaming limits as the play and wallet screens read them.

    fun getPlayerId(): String? = userId()

    fun fetchPlayerAccount(): Single<PlayerAccountDetails> = userAccountDetails()

    fun getPlayer(): Single<PlayerAccountDetails> = userAccountDetails()

    private var playerLimitGroups: List<LimitGroup> = emptyList()

    /** Fetches the player's gaming limits and keeps them for [mapToLimitGroup]. */
    fun loadLimits(): Single<List<LimitGroup>> = Single.fromCallable {
        WalletClient(EndpointConfig.getPlayerBasePath(rxAuthenticationApi.endpointService.environment()), rxAuthenticationApi.client)
            .getLimitGroups(userId() ?: throw InvalidSessionException()).toList()
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { playerLimitGroups = it }

    val limitGroups: Single<List<LimitGroup>> get() = loadLimits()

    /** The kept limits of the named group, or null. */
    fun mapToLimitGroup(name: LimitGroupName): LimitGroup? = playerLimitGroups.find { it.name == name }

    /** The id that an anonymous user's tickets are kept under on this device, made on first use. */
    val loginCookie: String
        get() = preferenceService.preferences.getString(ANONYMOUS_ID, null)
            ?: java.util.UUID.randomUUID().toString().also { id -> preferenceService.preferences.edit { putString(ANONYMOUS_ID, id) } }

    class InvalidSessionException : Exception("The session is no longer valid")

    class NoTokenException : Exception("No session token")

    class SessionExpired : Exception("The session expired")

    /** The stored credentials were refused; secret is the PIN's secret that was sent. */
    class LoginError(body: String? = null, val secret: String? = null) : SessionException.Error(body)

    /** The stored credentials no longer match the account (the password changed elsewhere). */
    class Conflict(body: String?) : SessionException.Conflict(body)

    class ResetPasswordError(val body: String? = null) : Exception(body)

    private companion object {
        const val CURRENT_SESSION = "current_session"
        const val PLAYER_ID = "player_id"
        const val ANONYMOUS_ID = "anonymous_id"
    }
}
