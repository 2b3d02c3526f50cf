/*
 * Auth0 logout callback that ignores success and, on failure, maps the authentication error
 * through the view model's error mapper and publishes the result to its errors value.
 */
package accountprofile

import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.BaseAccountViewModel
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback

class LogOutCallback(viewModel: AccountViewModel) : Callback<Void?, AuthenticationException> {
    val viewModel: BaseAccountViewModel = viewModel

    override fun onSuccess(result: Void?) {
        // Nothing to do on success
    }

    override fun onFailure(error: AuthenticationException) {
        viewModel.run {
            errors.value = errorMapper.map(error)
        }
    }
}
