/*
 * Hosts one login-related fragment, chosen from the "key_type" intent extra, and sends the outcome
 * back to the caller as result code 42100 or 42101. onCreate picks the fragment and the window
 * theme before super.onCreate runs, so the theme is applied to the window. The PIN fragment
 * reports back through onPinResult or onResultIntent. onPinResult may first open
 * PasswordExpiredActivity, and whatever that returns leads to navigateAfterLogin.
 * navigateAfterLogin may start VerifyAgeActivity and always finishes. The IntentFactory builders
 * write the extras that onCreate and navigateAfterLogin read back.
 */
package nl.jalsatra.android.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.auth.Auth0LoginFragment

import app.glide.BaseBindingActivity
import app.glide.BaseBindingFragment

import app.databinding.FrameBaseBinding

import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag

import host.PinHostActivity

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.login.LoginFormViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.PinEntryFragment.Factory
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity

import org.threeten.bp.OffsetDateTime

import password.ChangePasswordFragment

import timber.log.Timber

class FragmentWrapperActivity : BaseBindingActivity<FrameBaseBinding>(), PinHostActivity {
    /**
     * Created lazily from the app component's factory and scoped to this activity, so onCreate and
     * the later PIN callbacks share one instance.
     */
    val loginViewModel: LoginFormViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(LoginFormViewModel::class.java)
    }

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * starts. The result code and data are ignored, and navigation always continues afterwards.
     */
    private val passwordExpiredLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            navigateAfterLogin()
        }

    override fun onResultIntent(intent: Intent) {
        setResult(42101, intent)
        finish()
    }

    /**
     * If expired is true, the activity closes with 42100. Otherwise the password counts as expired
     * when the flag is on or it was changed more than 365 days ago. For example, a change 400 days
     * ago makes forceExpired true.
     */
    override fun onPinResult(pin: String?, expired: Boolean) {
        if (expired) {
            setResult(42100)
            finish()
        } else {
            // Without a known change date the password counts as expired
            val forceExpired = FlagRegistry.isEnabled(GlobalFlag.FORCE_PASSWORD_EXPIRED) || run {
                val passwordChangedDate = loginViewModel.playerRepository.accountDetails.value?.passwordChangedDate
                passwordChangedDate == null || OffsetDateTime.now() > passwordChangedDate.plusDays(365L)
            }
            // PasswordExpiredActivity is opened only when there is a PIN to hand it. With a null
            // PIN, an expired password is let through to navigateAfterLogin.
            if (!forceExpired || pin == null) {
                navigateAfterLogin()
            } else {
                passwordExpiredLauncher.launch(
                    Intent(this, PasswordExpiredActivity::class.java).apply { putExtra("pin_code", pin) }
                )
            }
        }
    }

    /**
     * replace drops whatever fragment the holder showed. Requesting insets again lets the new
     * fragment receive the current window insets.
     */
    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.fragment_holder, fragment)
            commit()
        }
        ViewCompat.requestApplyInsets(binding.fragmentHolder)
    }

    override val layoutId: Int = R.layout.activity_fragment_wrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        // "key_type" is required. A missing extra fails on !!, and a value that is not a LoginType
        // name makes valueOf throw.
        val loginType = LoginType.valueOf(intent.getStringExtra("key_type")!!)
        val message = intent.getStringExtra("key_message")
        // A missing auth0Login section counts as Auth0 being off.
        val isAuth0Flag = loginViewModel.appConfiguration.value.features.auth0Login?.isAuth0EnabledViaOps ?: false
        var theme = R.style.AppTheme_FragmentWrapper
        val argFragment: BaseBindingFragment<*>
        // With Auth0 on, only NORMAL and FORM_PIN are replaced by the Auth0 fragment. Every other
        // type still goes through the when below.
        if (isAuth0Flag && (loginType == LoginType.FORM_PIN || loginType == LoginType.NORMAL)) {
            argFragment = Auth0LoginFragment()
        } else {
            when (loginType) {
                LoginType.NORMAL -> {
                    // NORMAL and FORM_PIN build the same kind of fragment and differ only in the
                    // step argument, 2 versus 3. Both let the window resize for the keyboard.
                    argFragment = loginViewModel.appendToLoginStep(2, message)
                    resizeForKeyboard()
                }
                LoginType.LOGIN -> {
                    // The PIN-style fragments switch to the fullscreen theme instead of the
                    // wrapper theme.
                    argFragment = Factory.newInstance(3, 1, message)
                    theme = R.style.AppTheme_Fullscreen
                }
                LoginType.CHANGE_PIN -> {
                    argFragment = Factory.newInstance(4, 1, message)
                    theme = R.style.AppTheme_Fullscreen
                }
                LoginType.FORM_PIN -> {
                    argFragment = loginViewModel.appendToLoginStep(3, message)
                    resizeForKeyboard()
                }
                LoginType.CHANGE_PASS_AUTH0 -> {
                    theme = R.style.AppTheme_FragmentWrapper_ChangePassword
                    // This is the same check as isAuth0Flag. Without Auth0, the PIN fragment is
                    // shown, and the fullscreen theme replaces the change-password theme set just
                    // above.
                    val hasAuth0Enabled = loginViewModel.appConfiguration.value.features.auth0Login?.isAuth0EnabledViaOps ?: false
                    if (hasAuth0Enabled) {
                        argFragment = ChangePasswordFragment.newInstance(null, false)
                        resizeForKeyboard()
                    } else {
                        argFragment = Factory.newInstance(5, 1, message)
                        theme = R.style.AppTheme_Fullscreen
                    }
                }
                LoginType.CHANGE_PASS -> {
                    theme = R.style.AppTheme_FragmentWrapper_ChangePassword
                    val pinCode = intent.getStringExtra("pin_code")
                    // CHANGE_PASS cannot proceed without the "pin_code" extra. The thrown
                    // exception ends onCreate, so no fragment is shown.
                    if (pinCode == null) {
                        Timber.d("We can't change the password if we don't have a pincode")
                        throw Exception()
                    }
                    argFragment = ChangePasswordFragment.newInstance(pinCode, false)
                    resizeForKeyboard()
                }
            }
        }

        setTheme(theme)
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the previous fragment itself, so the
        // fragment built above is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.fragment_holder, argFragment)
                commit()
            }
        }
    }

    // Lets the window resize when the keyboard is shown
    private fun resizeForKeyboard() {
        // From API 30 the window is made to fit system windows, and older versions use
        // adjust-resize. Either way, input fields stay above the keyboard.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(true)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * When the user is logged in, FORM_PIN starts age verification with true only if the
     * configuration marks it mandatory. Any other type always starts it with false. The activity
     * closes with 42100 in every case, even when the user is not logged in.
     */
    fun navigateAfterLogin() {
        if (loginViewModel.isLoggedIn()) {
            // A missing "key_type" counts as not FORM_PIN and so takes the else branch.
            val shouldVerifyAge = intent.getStringExtra("key_type")?.let { LoginType.valueOf(it) == LoginType.FORM_PIN } ?: false
            if (shouldVerifyAge) {
                val verificationRequired = with(loginViewModel) { isLoggedIn() && appConfiguration.value.features.ageVerification?.mandatory == true }
                if (verificationRequired) {
                    startActivity(VerifyAgeActivity.createIntent(this, true))
                }
            } else {
                startActivity(VerifyAgeActivity.createIntent(this, false))
            }
        }
        setResult(42100)
        finish()
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            type: LoginType,
            pinCode: String? = null,
            message: String? = null
        ): Intent = Intent(
            context,
            FragmentWrapperActivity::class.java
        ).run {
            // The enum name is stored so that LoginType.valueOf in onCreate can read it back.
            putExtra("key_type", type.name)

            // Null arguments are left out, so the readers see null for absent extras.
            if (pinCode != null) {
                putExtra("pin_code", pinCode)
            }
            if (message != null) {
                putExtra("key_message", message)
            }

            this
        }

        /** type: the LoginType's position from 1; mandatoryMessage is shown like message. */
        fun createIntent(context: Context, type: Int, pinCode: String? = null, message: String? = null, mandatoryMessage: String? = null): Intent =
            createIntent(context, LoginType.of(type), pinCode, message ?: mandatoryMessage)

        /**
         * Shorthands over the Int-typed createIntent, which maps the number with LoginType.of.
         */
        fun newIntent(context: Context, type: Int, message: String? = null): Intent = createIntent(context, type, message = message)

        fun newIntentForLogin(context: Context, type: Int): Intent = createIntent(context, type)
    }
}
