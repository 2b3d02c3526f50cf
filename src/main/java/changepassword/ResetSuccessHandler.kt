/*
 * Success callback for the password-change Completable: marks resetSuccess true, then calls
 * showError with null and true.
 */
package changepassword

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

/**
 * Handler that sets resetSuccess to true.
 */
class ResetSuccessHandler(private val viewModel: ChangePasswordViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.run {
            resetSuccess.setValue(true)
            showError(null, true)
        }
    }
}
