/*
 * Runs the username and password login screen: it checks the input locally, then calls the login
 * repository and sends the result through LoginViewModel's LiveData values. submitLogin writes the
 * loading, error and action values; onViewCreated observes action, either handing off to the
 * PinHostActivity host or opening the PIN entry fragment, and passes loginError to an
 * ErrorObserver. Keyboard transition events drive updateLoading, which hides the toolbar and fades
 * the error view and register link while loading. For hosts other than FragmentWrapperActivity,
 * onResume attaches a keyboard pre-draw listener, and onPause removes it 300 ms later.
 */
package nl.jalsatra.android.user.login

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import common.AuthException
import app.databinding.LoginBinding
import app.extensions.Browser
import extensions.addClearTextButton
import extensions.bindClearIconVisibility
import extensions.hideKeyboard
import extensions.setTrackedClickListener
import io.reactivex.rxkotlin.subscribeBy
import keyboard.KeyboardListener
import keyboard.KeyboardPreDrawListener
import keyboard.TransitionState
import keyboard.WindowRoot
import logging.AppLog
import loginflow.LoginFinishRunnable
import loginflow.LoginInsetsListener
import loginflow.LoginSuccessHandler
import loginflow.PinHostActivity
import messages.MessagePage
import navigation.NavigationClickListener
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.android.user.pin.PinEntryFragment.Factory as PinFragment
import observers.ErrorObserver
import app.core.CommonHelpers
import validation.Validation

class LoginFragment : BaseBindingFragment<LoginBinding>() {

    /**
     * Built on first access without locking, so it should only be read from one thread;
     * ViewModelProvider(this, ...) scopes it to this fragment.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory())
                .get(LoginViewModel::class.java)
    }

    /**
     * setPage(MessagePage.Login) runs once, when the view model is created; onViewCreated later
     * registers it as a lifecycle observer.
     */
    val emergencyViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java).apply {
            setPage(MessagePage.Login)
        }
    }

    var animator: ValueAnimator = ObjectAnimator()

    /**
     * Last loading state applied to the views, so updateLoading can skip events that repeat it.
     */
    var loading = false

    /**
     * Set in onResume only when the host is not a FragmentWrapperActivity; onPause reads it to
     * remove the listener.
     */
    var keyboardListener: KeyboardPreDrawListener? = null

    override val layoutId = R.layout.fragment_login

    /**
     * Returns early when the event's isLoading matches loading. Example: loading is false and an
     * event with isLoading true arrives, so the error is cleared, the register link becomes
     * unclickable and transparent, the toolbar is hidden and the error view's alpha goes to 0.
     */
    fun updateLoading(state: TransitionState) {
        if ((state.isLoading && loading).or(!state.isLoading && !loading)) {
            return
        }

        loading = state.isLoading

        if (state.isLoading) {
            loginViewModel.loginError.setValue(null)
        }

        binding.registerLink.isClickable = !state.isLoading
        binding.toolbar.rootLayout.visibility = if (state.isLoading) View.GONE else View.VISIBLE
        binding.errorView.alpha = if (state.isLoading) 0.0f else 1.0f
        binding.registerLink.alpha = if (!state.isLoading) 1.0f else 0.0f
    }

    /**
     * Checks run in order: empty username, empty password, username pattern, and otherwise an
     * invalid-username message; the username errors are shown on passwordLayout.
     */
    fun submitLogin() {
        // Both error states are reset first, so only the error from this attempt is shown.
        binding.passwordLayout.isErrorEnabled = false
        binding.inputLayoutPassword.isErrorEnabled = false
        when {
            loginViewModel.username.value.isNullOrEmpty() -> {
                binding.passwordLayout.error = getString(R.string.log_in_error_missing_username)
            }
            loginViewModel.password.value.isNullOrEmpty() -> {
                binding.inputLayoutPassword.error = getString(R.string.log_in_error_missing_password)
            }
            // The username matches Validation.usernamePattern, so the login starts, passing the
            // optional pin code from the fragment arguments.
            !loginViewModel.username.value.isNullOrEmpty() && Validation.usernamePattern.matcher(loginViewModel.username.value).matches() -> {
                val model = loginViewModel
                val pinCode = arguments?.getString(CONST_PINCODE)
                model.isLoading.setValue(true)
                // These are non-null here because the first two branches already caught null or
                // empty values.
                val username = model.username.value!!
                val password = model.password.value!!
                val disposable = model.loginRepository.login(username, password, pinCode).subscribeBy(
                        onError = {
                            AppLog.error(it, "Unable to log in.")
                            model.updateSession(false, 1)
                            model.isLoading.setValue(false)
                            val error = model.errorMapper.toError(it)
                            if (error.throwable is AuthException.FinishLoginRequired) {
                                // FinishLoginRequired becomes the FinishLogin action instead of an
                                // error; every other failure is published on loginError.
                                model.action.setValue(LoginViewModel.Action.FinishLogin)
                            } else {
                                model.loginError.setValue(error)
                            }
                        },
                        onSuccess = LoginSuccessHandler(model)
                )
                // The subscription is held in the view model's disposables, not tied to this
                // fragment's view.
                model.disposables.add(disposable)
            }
            else -> {
                // The username is non-empty but fails the pattern, and a "@" picks the message.
                // Example: "jan@" gets the invalid email message, "ja n" the invalid username
                // message.
                binding.passwordLayout.error = if (loginViewModel.username.value?.contains("@") == true) {
                    getString(R.string.log_in_error_invalid_email_address)
                } else {
                    getString(R.string.log_in_error_invalid_username)
                }
            }
        }
    }

    val loginViewModel: LoginViewModel
        get() {
            return viewModel
        }

    override fun onDestroyView() {
        // Removes the insets listener that onResume set for FragmentWrapperActivity hosts, since
        // it holds a reference to this fragment.
        binding.buttonLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        view?.hideKeyboard()

        // Activity and listener are captured now, so the delayed removal uses the listener from
        // this pause even if onResume replaces keyboardListener.
        val hostActivity = requireActivity()
        val pausedListener = keyboardListener
        // If the view is already gone, nothing is posted and the listener stays registered.
        view?.postDelayed({
            pausedListener?.let {
                KeyboardListener()
                WindowRoot.of(hostActivity).rootView.viewTreeObserver.removeOnPreDrawListener(it)
            }
        }, 300)
    }

    override fun onResume() {
        super.onResume()

        loginViewModel.trackScreen(AnalyticsTracker.Screen.LoginPasswordScreen)

        // Forwards each keyboard transition state to updateLoading.
        val listener = object : KeyboardListener() {
            override fun onStateChanged(animator: ValueAnimator, event: TransitionState) {
                updateLoading(event)
            }
        }

        binding.btnLogin.setTrackedClickListener({
            submitLogin()
            loginViewModel.trackClick(AnalyticsTracker.ViewInfo(binding.btnLogin))
        }, trackingViewModel)

        // FragmentWrapperActivity hosts handle layout through window insets on buttonLayout; other
        // hosts get a pre-draw keyboard listener on the activity.
        if (requireActivity() is FragmentWrapperActivity) {
            binding.buttonLayout.setOnApplyWindowInsetsListener(LoginInsetsListener(this))
        } else {
            keyboardListener = listener.attach(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(loginViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The Go action on the password field submits the form; returning true consumes the event.
        binding.inputLayoutPassword.editText?.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitLogin()
                true
            } else {
                false
            }
        }

        // newInstance always stores CONST_TYPE, so a fragment created without it throws here.
        val type = CommonHelpers.parseLoginType(arguments?.getString(CONST_TYPE)!!)
        val key = arguments?.getString(CONST_MESSAGE)
        loginViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                // With a pin code argument, finishing waits 2000 ms in LoginFinishRunnable;
                // otherwise the host's onLoginFinished is called, or nothing happens if the host
                // is not a PinHostActivity.
                LoginViewModel.Action.NavigateToPinScreen -> {
                    if (arguments?.getString(CONST_PINCODE) != null) {
                        Handler(Looper.getMainLooper()).postDelayed(LoginFinishRunnable(this), 2000)
                    } else {
                        val parent = activity as? PinHostActivity

                        parent?.onLoginFinished(null, false)
                    }
                }

                // Opens PIN entry with the parsed login type and the message key.
                LoginViewModel.Action.FinishLogin -> {
                    (activity as? PinHostActivity)?.navigateTo(PinFragment.newInstance(1, type, key))
                }

                else -> {
                    // Any other action value is treated as a programming error and crashes.
                    throw RuntimeException("Unknown parent action!")
                }
            }
        }

        loginViewModel.loginError.observe(viewLifecycleOwner, ErrorObserver(this, 2))

        // Lets the emergency view model follow this fragment's lifecycle; its messages are shown
        // with the host activity.
        lifecycle.addObserver(emergencyViewModel)

        emergencyViewModel.messages.observe(viewLifecycleOwner) {
            emergencyViewModel.showMessages(it, requireActivity())
        }

        binding.registerLink.setTrackedClickListener({
            // The registration link comes from the current remote config.
            Browser.openUrl(binding.registerLink.context, loginViewModel.configRepository.getConfig().links.registration, true)
        }, trackingViewModel)

        binding.forgotPassword.setTrackedClickListener({
            startActivity(Intent(binding.forgotPassword.context, ForgotPasswordActivity::class.java))
        }, trackingViewModel)

        // Clearing the username text also clears its error.
        binding.passwordLayout.editText?.addClearTextButton { binding.passwordLayout.isErrorEnabled = false }

        binding.inputLayoutPassword.bindClearIconVisibility(binding.passwordClearIcon) {
            binding.inputLayoutPassword.isErrorEnabled = false
        }

        binding.toolbar.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 4))

        // Pushes the message argument into the view model; it is null when newInstance got no
        // message.
        loginViewModel.message.setValue(key)
    }

    /**
     * newInstance turns the type into its name with getLoginTypeName, and onViewCreated turns it
     * back with parseLoginType. A null pinCode or message is left out of the bundle, so reading it
     * back gives null.
     */
    companion object Factory {
        private const val CONST_TYPE = "key_type"
        private const val CONST_MESSAGE = "key_message"
        private const val CONST_PINCODE = "pin_code"

        fun newInstance(type: Int, pinCode: String?, message: String?): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(CONST_TYPE, CommonHelpers.getLoginTypeName(type))
                    if (pinCode != null) {
                        putString(CONST_PINCODE, pinCode)
                    }
                    if (message != null) {
                        putString(CONST_MESSAGE, message)
                    }
                }
            }
        }
    }

}
