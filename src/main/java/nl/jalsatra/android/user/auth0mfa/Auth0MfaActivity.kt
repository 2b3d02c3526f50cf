/*
 * Shows a confirmation for switching two-factor login and carries it out through
 * Auth0MfaViewModel. The caller passes the current state, and onCreate flips it into the target
 * state before binding the model. The model's events then drive the screen: confirm starts the
 * change, more-info closes, a link opens in the browser, and loading locks the confirm button.
 * Done opens any enrolment page, returns RESULT_OK and finishes.
 */
package nl.jalsatra.android.user.auth0mfa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.Auth0MfaBindingBase
import app.extensions.Browser
import app.glide.BaseBindingActivity
import errors.typed.ErrorMapper
import com.squareup.moshi.Moshi
import nl.delotto.eurojackpot.R
import observers.ErrorDialogs

/** Confirms turning two-factor login on or off (from the settings); RESULT_OK when it changed. */
class Auth0MfaActivity : BaseBindingActivity<Auth0MfaBindingBase>() {

    private val mfaViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(Auth0MfaViewModel::class.java)
    }

    override val layoutId = R.layout.account_auth0_mfa

    override fun onCreate(bundle: Bundle?) {
        setTheme(R.style.AppTheme_FragmentWrapper)
        super.onCreate(bundle)
        val model = mfaViewModel
        // Stores the target state: createIntent(context, true) gives mfaEnabled false, so confirm
        // turns it off; a missing extra counts as off, so the screen turns it on.
        model.mfaEnabled.value = !intent.getBooleanExtra(EXTRA_ENABLED, false)
        model.linkUrl = model.configHolder.value.links.customerService
        binding.setAuth0MfaViewModel(model)
        // The confirm button starts the change, the cancel button closes, the link opens.
        model.startVerificationEvent.observe(this) {
            model.confirm { ErrorDialogs.show(this, ErrorMapper(this, Moshi.Builder().build(), model.analytics).toError(it)) }
        }
        model.moreInfoEvent.observe(this) { finish() }
        model.linkEvent.observe(this) { url -> url?.let { Browser.open(this, it, true) } }
        // Null counts as not loading, so the button is enabled again.
        model.loading.observe(this) { binding.confirmButton.isEnabled = it != true }
        model.done.observe(this) { response ->
            response?.ticketUrl?.let { Browser.open(this, it, true) }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val EXTRA_ENABLED = "mfa_enabled"

        /** enabled: whether two-factor login is on now. */
        fun createIntent(context: Context, enabled: Boolean) =
            Intent(context, Auth0MfaActivity::class.java).putExtra(EXTRA_ENABLED, enabled)
    }
}
