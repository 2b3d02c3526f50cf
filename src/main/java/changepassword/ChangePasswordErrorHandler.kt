/*
 * Handles a failed password-change request: logs it, turns loading off, maps the throwable through
 * errorMapper, and passes the result to both the error value and showError.
 */
package changepassword

import app.logging.Logger
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

/**
 * Error handler, logs exception and performs changePasswordViewModel error updates.
 */
class ChangePasswordErrorHandler(private val viewModel: ChangePasswordViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.error(error, "Failed to change password")
        viewModel.run {
            loading.value = false
            val newErrorMessage = errorMapper.toError(error)
            this.error.setValue(newErrorMessage)
            showError(newErrorMessage.errorMessage, false)
        }
    }
}
