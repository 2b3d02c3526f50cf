package app.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tracking.EndpointService
import app.tracking.NetworkMonitor
import app.tracking.SessionService
import app.ui.binding.SingleEventLiveData
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import config.ApiKeys
import config.ConfigHolder
import config.model.AppConfig
import config.model.SimpleFeatureFlag
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import nl.BaseViewModel
import nl.jalsatra.android.core.error.Error

/**
 * The login through the sign-in service (Auth0LoginFragment): its web login gives a token that the
 * player service exchanges for a session (the JWT login).
 */
class TicketScanViewModel(
    val context: Context,
    val errorMapper: ErrorMapper,
    val endpointService: EndpointService,
    val sessionService: SessionService,
    val networkMonitor: NetworkMonitor,
    val configHolder: ConfigHolder<AppConfig>,
) : BaseViewModel() {

    val account = Auth0(
        ApiKeys.getAuth0Key(endpointService.environment),
        ApiKeys.getAuth0Endpoint(endpointService.environment)
    ).apply { networkingClient = SignInNetworkingClient() }
    val auth0Account: Auth0 get() = account

    val credentialsManager = CredentialsManager(AuthenticationAPIClient(account), SharedPreferencesStorage(context))

    val isLoading = MutableLiveData(false)
    val isLoggedIn = MutableLiveData<Boolean>()
    val closeEvent = SingleEventLiveData<Unit?>()
    val error = MutableLiveData<Error?>()

    /** The web login is offered while the config turns the Auth0 login on. */
    val auth0Feature = MutableLiveData(SimpleFeatureFlag(disabled = configHolder.value.features.auth0Login?.isAuth0Enabled() != true))

    /** The sign-in service's ID token for this player: logs in at the player service. */
    fun loginWithJwt(idToken: String) {
        isLoading.value = true
        disposables.add(
            sessionService.playerApi.auth0loginByJwt(idToken)
                .doOnSuccess { sessionService.startSession(it.sessionToken, it.playerId) }
                .flatMap { sessionService.userAccountDetails() }
                .subscribeBy(onError = LoginErrorHandler(this), onSuccess = {
                    isLoading.value = false
                    isLoggedIn.value = true
                })
        )
    }
}
