/*
 * Handles the Auth0 logout result for TicketScanViewModel. Failures are only logged, while success
 * ends loading, clears the stored credentials and sets isLoggedIn to false.
 */
package app.auth

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import timber.log.Timber

class LogoutCallback(private val viewModel: TicketScanViewModel) : Callback<Void?, AuthenticationException> {
    override fun onFailure(exception: AuthenticationException) {
        // Throws ClassCastException if the failure is an Auth0Exception that is not an AuthenticationException.
        val error = exception as AuthenticationException
        Timber.w(error, "Failed to log out, user might already be logged out")
    }

    override fun onSuccess(ignored: Void?) {
        Timber.tag("auth0")
        Timber.d("User logged out!")
        val vm = viewModel
        vm.isLoading.setValue(false)

        // Credentials are cleared before isLoggedIn changes, so observers reacting to false see
        // them already removed.
        vm.credentialsManager.clearCredentials()
        vm.isLoggedIn.setValue(false)
    }
}
