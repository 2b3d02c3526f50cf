/*
 * Hosts the age check by swapping fragments into the content view and reacting to
 * VerifyAgeViewModel's events. Starting shows the bank list, links open in the browser and errors
 * open dialogs. A cleared verification refreshes the account and shows the outcome before closing.
 * Every incoming intent, at creation or through onNewIntent, goes through handle, which sends a
 * return link to completeVerification with its id.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyAgeBinding
import app.extensions.Browser
import app.glide.BaseBindingActivity
import app.tracking.SessionService
import nl.delotto.eurojackpot.R
import observers.ErrorDialogs
import verifyage.SelectBankFragment
import verifyage.VerifyAgeMessageFragment

/**
 * The age check: the notice, then the banks; the bank's page opens outside the app and returns
 * through app.example://verify_age_initiate/success?id=… to this activity, which shows the outcome.
 * Not needed (not logged in or already verified): the activity closes at once.
 */
class VerifyAgeActivity : BaseBindingActivity<VerifyAgeBinding>() {

    private val verifyAgeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(VerifyAgeViewModel::class.java)
    }

    private val session: SessionService get() = verifyAgeViewModel.identityRepository.session

    override val layoutId = R.layout.activity_verify_age

    override fun onCreate(bundle: Bundle?) {
        setTheme(R.style.AppTheme_FragmentWrapper)
        super.onCreate(bundle)
        val model = verifyAgeViewModel
        binding.setVerifyAgeModel(model)
        // Back is allowed unless the intent marks the check as mandatory; a missing extra counts
        // as not mandatory.
        model.canGoBack.value = !intent.getBooleanExtra(EXTRA_MANDATORY, false)
        model.startEvent.observe(this) { show(SelectBankFragment()) }
        model.dismissEvent.observe(this) { finish() }
        model.openIdinEvent.observe(this) { url -> url?.let { Browser.open(this, it, true) } }
        model.initiateResponse.observe(this) { response -> response?.issuerAuthenticationUrl?.let { Browser.open(this, it, false) } }
        model.errorState.observe(this) { ErrorDialogs.show(this, it) }
        // Unlike errorState, an errorResult closes the screen when its dialog is dismissed,
        // provided show returns a dialog.
        model.errorResult.observe(this) { error -> ErrorDialogs.show(this, error)?.setOnDismissListener { finish() } }
        model.verificationCleared.observe(this) {
            // Refreshes the account details in the background and ignores both the result and any
            // error.
            session.userAccountDetails().subscribe({ }, { })
            AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog).setMessage(model.message.value)
                .setPositiveButton(R.string.ok, null).setOnDismissListener { finish() }.show()
        }
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // shown fragment, and handling the intent again would replace it.
        if (bundle == null) handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the return link instead of the launch
        // intent.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val data = intent.data
        when {
            // A return link takes priority over the other checks. Its id may be null, which
            // completeVerification accepts as long as a transaction is cached.
            data != null && data.host == "verify_age_initiate" -> verifyAgeViewModel.completeVerification(this, data.getQueryParameter("id"))
            !session.isLoggedIn() || session.playerAccountDetails?.ageVerified == true -> finish()
            else -> show(VerifyAgeMessageFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        const val EXTRA_MANDATORY = "mandatory"
        const val DEFAULT_FLAGS = 0
        @JvmField
        val `$stable` = 0

        /** mandatory: the player can't play before the check, so it can't be put off. */
        fun createIntent(context: Context, mandatory: Boolean): Intent =
            Intent(context, VerifyAgeActivity::class.java).putExtra(EXTRA_MANDATORY, mandatory)
    }
}
