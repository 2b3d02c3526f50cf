package app.auth

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import timber.log.Timber

/** The web login's outcome: its credentials are kept and the ID token logs in at the player service. */
class LoginCallback(private val viewModel: TicketScanViewModel) : Callback<Credentials, AuthenticationException> {
    override fun onSuccess(result: Credentials) {
        viewModel.credentialsManager.saveCredentials(result)
        viewModel.loginWithJwt(result.idToken)
    }

    override fun onFailure(error: AuthenticationException) {
        Timber.w(error, "Web login failed")
        if (error.isCanceled) {
            viewModel.closeEvent.value = Unit
        } else {
            LoginErrorHandler(viewModel).invoke(error)
        }
    }
}
