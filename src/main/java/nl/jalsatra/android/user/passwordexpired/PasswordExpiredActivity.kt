/*
 * Advice screen where the player can change the password now or skip it. The choice arrives as a
 * PasswordExpiredViewModel.Action through actionEvent. Change opens the wrapper activity in
 * password-change mode, passing the PIN from this activity's intent, and skip just closes the
 * screen. Either choice is tracked before it is acted on.
 */
package nl.jalsatra.android.user.passwordexpired

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.PasswordExpiredBindingBase
import app.glide.BaseBindingActivity
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.LoginType

/** Shown after a login when the password is older than 365 days: change it now or later. */
class PasswordExpiredActivity : BaseBindingActivity<PasswordExpiredBindingBase>() {

    private val expiredViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PasswordExpiredViewModel::class.java)
    }

    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * activity is started. Whatever the change screen returns, this screen reports RESULT_OK and
     * closes.
     */
    private val changePasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override val layoutId = R.layout.fragment_expired_password

    override fun onCreate(bundle: Bundle?) {
        setTheme(R.style.AppTheme_FragmentWrapper)
        super.onCreate(bundle)
        val model = expiredViewModel
        binding.setViewModel(model)
        // The title view is looked up by id and may be missing, hence the safe call.
        findViewById<android.widget.TextView>(R.id.text_title)?.setText(R.string.change_password_title)
        binding.changePasswordButton.setText(R.string.password_expired_change)
        binding.skipText.setText(R.string.password_expired_skip)
        model.actionEvent.observe(this) { action ->
            when (action) {
                PasswordExpiredViewModel.Action.ChangePassword -> {
                    model.trackPasswordAdvice(true)
                    changePasswordLauncher.launch(FragmentWrapperActivity.createIntent(this, LoginType.CHANGE_PASS, intent.getStringExtra("pin_code")))
                }
                PasswordExpiredViewModel.Action.Dismiss -> {
                    model.trackPasswordAdvice(false)
                    finish()
                }
                null -> Unit
            }
        }
        model.trackScreen(AnalyticsTracker.Screen.ChangePasswordAdviceScreen)
    }
}
