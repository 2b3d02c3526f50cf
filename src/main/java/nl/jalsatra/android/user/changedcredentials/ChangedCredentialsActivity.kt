/*
 * Offers a fresh password login after the stored credentials stopped working. The re-login button
 * swaps in LoginFragment with the PIN from the pin_code extra. As PinHostActivity, this activity
 * receives the end of the login through onPinResult or onResultIntent, which set the result and
 * finish.
 */
package nl.jalsatra.android.user.changedcredentials

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ChangedCredentialsBaseBinding
import app.glide.BaseBindingActivity
import app.core.CommonHelpers
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.pin.PinHostActivity

/**
 * The password changed elsewhere, so the stored credentials no longer work: a login with the
 * password renews them and keeps the PIN (pin_code); the activity then ends with RESULT_OK.
 */
class ChangedCredentialsActivity : BaseBindingActivity<ChangedCredentialsBaseBinding>(), PinHostActivity {

    override val layoutId = R.layout.fragment_changed_credentials

    override fun onCreate(bundle: Bundle?) {
        setTheme(R.style.AppTheme_FragmentWrapper)
        super.onCreate(bundle)
        findViewById<android.widget.TextView>(R.id.text_title)?.setText(R.string.changed_credentials_title)
        binding.buttonReLogin.setText(R.string.changed_credentials_relogin)
        binding.buttonReLogin.setOnClickListener {
            // The extra may be absent, which gives a null PIN.
            showFragment(LoginFragment.newInstance(CommonHelpers.parseLoginType("DEFAULT"), intent.getStringExtra("pin_code"), null))
        }
    }

    override fun showFragment(fragment: Fragment) {
        // The activity's own layout stays in the view tree under the fragment, so it is hidden
        // first.
        binding.root.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun onPinResult(pin: String?, expired: Boolean) {
        // An expired result returns RESULT_CANCELED and anything else RESULT_OK; the PIN itself is
        // not passed back.
        setResult(if (expired) Activity.RESULT_CANCELED else Activity.RESULT_OK)
        finish()
    }

    override fun onResultIntent(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
