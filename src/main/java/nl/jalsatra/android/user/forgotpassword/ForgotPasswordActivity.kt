/*
 * Screen for requesting a password-reset link. The primary button trims the e-mail field and
 * checks it with the view model, then shows an inline error or starts the request. The view
 * model's loading, error and sentTo live data drive the screen: loading disables the button, an
 * error opens a dialog, and a sent address replaces the form with a confirmation that offers only
 * the close button. Tracking of the screen runs last in onCreate.
 */
package nl.jalsatra.android.user.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ForgotPasswordBinding
import app.extensions.hideKeyboard
import app.glide.BaseBindingActivity
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import observers.ErrorDialogs

/** Forgot password: the e-mail address gets a link to choose a new password. */
class ForgotPasswordActivity : BaseBindingActivity<ForgotPasswordBinding>() {

    /**
     * Created on first use in onCreate. ViewModelProvider returns the same instance after a
     * configuration change, so a request in flight keeps its result.
     */
    private val forgotPasswordViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ForgotPasswordViewModel::class.java)
    }

    override val layoutId = R.layout.activity_forgot_password

    override fun onCreate(bundle: Bundle?) {
        // The theme is set before super.onCreate so that the views inflated there use it.
        setTheme(R.style.AppTheme_FragmentWrapper)
        super.onCreate(bundle)
        val model = forgotPasswordViewModel
        binding.setViewModel(model)
        binding.progressInclude.titleText.setText(R.string.forgot_password_title)
        binding.progressInclude.toolbar.setNavigationOnClickListener { finish() }
        binding.subtitleText.setText(R.string.forgot_password_title)
        binding.messageText.setText(R.string.forgot_password_message)
        binding.primaryButton.setText(R.string.forgot_password_send)
        binding.secondaryButton.setText(R.string.forgot_password_close)
        // Hidden until a link has been sent.
        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.setOnClickListener { finish() }
        binding.primaryButton.setOnClickListener {
            binding.root.hideKeyboard()
            val email = binding.emailInputLayout.editText?.text?.toString()?.trim().orEmpty()
            if (model.isValidEmail(email)) {
                binding.emailInputLayout.error = null
                model.requestReset(email)
            } else {
                binding.emailInputLayout.error = getString(R.string.forgot_password_invalid_email)
            }
        }
        model.loading.observe(this) { binding.primaryButton.isEnabled = it != true }
        model.error.observe(this) { ErrorDialogs.show(this, it) }
        model.sentTo.observe(this) { email ->
            if (email != null) {
                binding.messageText.text = getString(R.string.forgot_password_sent, email)
                binding.emailInputLayout.visibility = View.GONE
                binding.primaryButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.VISIBLE
            }
        }
        model.trackScreen(AnalyticsTracker.Screen.ForgotPasswordScreen)
    }
}
