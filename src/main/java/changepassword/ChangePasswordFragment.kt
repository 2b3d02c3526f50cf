/*
 * Drives the change-password screen: it binds ChangePasswordViewModel, reads the pin code and back
 * flag from the arguments built by newInstance, and submits the current and new password through
 * the session's player API. The request ends in ChangePasswordErrorHandler or ResetSuccessHandler,
 * and a true resetSuccess finishes the host activity two seconds later through FragmentFinisher.
 * Keyboard changes reach updateVisibility through a KeyboardListener attached in onResume and
 * detached in onPause. Inside FragmentWrapperActivity they go instead to an insets listener that
 * is cleared in onDestroyView. PasswordStrengthWatcher colours four rule icons as the new password
 * is typed.
 */
package changepassword

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callbacks.FocusChangeListener
import app.databinding.ChangePasswordBinding
import app.extensions.addClearTextButton
import app.extensions.bindClearIconVisibility
import app.extensions.hideKeyboard
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.home.BackNavigationListener
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardHelper
import app.keyboard.KeyboardListener
import app.keyboard.PreDrawListener
import app.observers.ErrorObserver
import app.tracking.AnalyticsTracker
import app.tracking.PasswordChangeAction
import app.tracking.SessionService
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import errors.typed.TypedErrorInfo

class ChangePasswordFragment : BaseBindingFragment<ChangePasswordBinding>() {

    override val layoutId = R.layout.fragment_change_password

    /**
     * Last keyboard state applied by updateVisibility. It starts false, so a first visible event
     * is acted on and a first hidden event is ignored.
     */
    private var keyboardVisible = false

    /**
     * Set in onResume only when the host is not a FragmentWrapperActivity; onPause removes it
     * after a delay.
     */
    private var preDrawListener: PreDrawListener? = null

    /**
     * Created on first access and scoped to this fragment through the app's view model factory.
     */
    override val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    private var animator: ValueAnimator = ObjectAnimator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Null when the fragment has no arguments or no pin code; on success it is handed on to
        // PasswordChangeAction.
        viewModel.pinCode.value = arguments?.getString(PIN_CODE)

        binding.btnChangePassword.setTrackedClickListener({
            submitPasswordChange()
        }, trackingViewModel)
        binding.inputLayoutNewPassword.editText?.setOnEditorActionListener(ImeActionListener(this))
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 1))

        binding.passwordRules.toolbar.setNavigationOnClickListener(BackNavigationListener(this, 3))
        // arguments?.getBoolean yields null, not false, when the fragment has no arguments.
        viewModel.showBack.value = arguments?.getBoolean(SHOW_BACK)
        binding.inputLayoutCurrentPassword.editText?.addClearTextButton {
            binding.inputLayoutCurrentPassword.isErrorEnabled = false
        }
        binding.inputLayoutCurrentPassword.bindClearIconVisibility(binding.currentPasswordClearIcon) {
            binding.inputLayoutCurrentPassword.isErrorEnabled = false
        }
        binding.inputLayoutNewPassword.editText?.addClearTextButton {
            binding.inputLayoutNewPassword.isErrorEnabled = false
        }
        binding.inputLayoutNewPassword.bindClearIconVisibility(binding.newPasswordClearIcon) {
            binding.inputLayoutNewPassword.isErrorEnabled = false
        }

        binding.forgotPassword.setTrackedClickListener({
            startActivity(Intent(binding.forgotPassword.context, ForgotPasswordActivity::class.java))
        }, trackingViewModel)

        // Only a true value schedules the finish. The 2000 ms delay leaves the success state on
        // screen before the host activity closes.
        viewModel.resetSuccess.observe(viewLifecycleOwner) { reset ->
            if (reset == true) {
                binding.root.postDelayed(FragmentFinisher(this), 2000L)
            }
        }

        // A missing feature counts as enabled: the new-rules icon is hidden, the forgot-password
        // link is shown, and the focus and strength listeners are attached to the new-password
        // field.
        viewModel.feature.observe(viewLifecycleOwner) { feature ->
            if (feature == null || !feature.disabled) {
                binding.buttonSection.showNewIcon.visibility = View.GONE
                binding.forgotPassword.visibility = View.VISIBLE

                binding.inputLayoutNewPassword.editText?.setOnFocusChangeListener(FocusChangeListener(this, 1))

                binding.inputLayoutNewPassword.editText?.addTextChangedListener(PasswordStrengthWatcher(this))
            }
        }
    }

    private fun submitPasswordChange() {
        // The keyboard, focus and clear icons are dismissed before the check, so any error that
        // follows is not covered by the keyboard.
        binding.root.hideKeyboard()
        binding.inputLayoutCurrentPassword.editText?.clearFocus()
        binding.currentPasswordClearIcon.visibility = View.GONE
        binding.inputLayoutNewPassword.editText?.clearFocus()
        binding.newPasswordClearIcon.visibility = View.GONE
        viewModel.run {
            // The comparison is case-sensitive, so 'Secret1' and 'secret1' differ and go to the
            // server. Two null values count as equal and give the SimilarPassword error without a
            // request.
            if (currentPassword.value.equals(newPassword.value, ignoreCase = false)) {
                // The mapper gets a bare Throwable; the error kind travels in typedErrorInfo.
                val error = Throwable()
                val typedErrorInfo = TypedErrorInfo(TypedErrorInfo.ErrorKind.SimilarPassword)
                this.error.setValue(errorMapper.map(error, typedErrorInfo))
            } else {
                // ChangePasswordErrorHandler sets this back to false on failure.
                loading.value = true
                // Null fields are sent as empty strings.
                val oldValue = currentPassword.value.orEmpty()
                val newValue = newPassword.value.orEmpty()
                val pin = pinCode.value
                val session = sessionService
                // An invalid session fails the Completable at once, so no request is made and the
                // error handler runs as soon as it is subscribed.
                val completable = if (session.isSessionInvalid()) {
                    Completable.error(SessionService.InvalidSessionException())
                } else {
                    val token = session.currentToken()
                    if (token != null) {
                        // observeOn comes before doOnComplete, so on the network path
                        // PasswordChangeAction and both subscribe handlers run on the main thread.
                        session.playerApi.changePassword(token, PasswordChangeRequest(oldValue, newValue))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(PasswordChangeAction(pin, newValue, session))
                    } else {
                        // Without a token the session is checked again. The error reports an
                        // invalid session if it became invalid in between, and NoTokenException
                        // otherwise.
                        Completable.error(
                            if (session.isSessionInvalid()) SessionService.InvalidSessionException()
                            else SessionService.NoTokenException()
                        )
                    }
                }
                // subscribeBy takes the error handler first and the completion handler second. The
                // Disposable is kept in the view model's disposables.
                disposables.add(
                        completable
                            .subscribeBy(
                                ChangePasswordErrorHandler(this),
                                ResetSuccessHandler(this)
                            )
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()

        view?.hideKeyboard()

        requireActivity().let { activity ->
            val pausedListener = preDrawListener
            view?.postDelayed({
                pausedListener?.let {
                    KeyboardListener()
                    KeyboardHelper.get(activity).view.viewTreeObserver.removeOnPreDrawListener(it)
                }
            }, 300)
        }
    }

    override fun onResume() {
        super.onResume()
        // The animator argument is ignored; only the event's visibility is used.
        val listener = object : KeyboardListener() {

            override fun onKeyboardChanged(animator: ValueAnimator, event: KeyboardEvent) {
                updateVisibility(event)
            }
        }
        // FragmentWrapperActivity hosts get an insets listener on confirmContainer instead, so
        // preDrawListener is not set on that path.
        when (requireActivity()) {
            is FragmentWrapperActivity -> {
                binding.confirmContainer.setOnApplyWindowInsetsListener(InsetsListener(this, 0))
            }
            else -> {
                preDrawListener = listener.attach(requireActivity())
            }
        }
        viewModel.trackScreen(AnalyticsTracker.Screen.ChangePasswordScreen)
    }

    override fun onDestroyView() {
        // Clears the listener set in onResume before the view is torn down, so confirmContainer no
        // longer holds an InsetsListener built with this fragment.
        binding.confirmContainer.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    private fun updateVisibility(event: KeyboardEvent) {
        // True only when event.visible differs from keyboardVisible. For example, with
        // keyboardVisible false a visible event passes, and a second visible event is then
        // skipped.
        if (!(event.visible && keyboardVisible) && !(!event.visible && !keyboardVisible)) {
            keyboardVisible = event.visible

            if (event.visible) {
                // Opening the keyboard clears any error that is showing.
                viewModel.error.setValue(null)
            }

            // While the keyboard is up the form is hidden and the hint is fully transparent; both
            // come back when it closes.
            binding.formContainer.visibility = when (event.visible) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            binding.hintText.alpha = when (event.visible) {
                true -> 0f
                else -> 1f
            }
        }
    }

    companion object {

        private const val PIN_CODE = "pin_code"
        private const val SHOW_BACK = "show_back"

        /**
         * The pin code and back flag go into arguments, so they survive re-creation and are read
         * back in onViewCreated.
         */
        fun newInstance(pinCode: String?, showBack: Boolean) = ChangePasswordFragment().apply {
            arguments = Bundle().apply {
                putString(PIN_CODE, pinCode)
                putBoolean(SHOW_BACK, showBack)
            }
        }
    }

    /**
     * TextWatcher for the new-password field. Every edit checks four rules again and sets each
     * icon green or grey, with a matching content description.
     */
    class PasswordStrengthWatcher(private val fragment: ChangePasswordFragment) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->
                val binding = fragment.binding

                // More than 11 characters means at least 12: an 11-character text stays grey and a
                // 12-character text turns green.
                when (editable.length > 11) {
                    true -> {
                        binding.buttonSection.lengthIcon.setImageResource(R.drawable.ic_password_check_green)
                        binding.buttonSection.lengthIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
                    }
                    else -> {
                        binding.buttonSection.lengthIcon.setImageResource(R.drawable.ic_password_check_grey)
                        binding.buttonSection.lengthIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
                    }
                }

                // Regex.matches needs the whole text to match, hence the leading and trailing .*
                // around each character class. For example, 'abcD1' passes the upper and digit
                // patterns but not the special one.
                val upperPattern = Regex(REGEX_UPPER)
                when (upperPattern.matches(editable)) {
                    true -> {
                        binding.buttonSection.uppercaseIcon.setImageResource(R.drawable.ic_password_check_green)
                        binding.buttonSection.uppercaseIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
                    }
                    else -> {
                        binding.buttonSection.uppercaseIcon.setImageResource(R.drawable.ic_password_check_grey)
                        binding.buttonSection.uppercaseIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
                    }
                }

                val digitPattern = Regex(REGEX_DIGIT)
                when (digitPattern.matches(editable)) {
                    true -> {
                        binding.buttonSection.digitIcon.setImageResource(R.drawable.ic_password_check_green)
                        binding.buttonSection.digitIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
                    }
                    else -> {
                        binding.buttonSection.digitIcon.setImageResource(R.drawable.ic_password_check_grey)
                        binding.buttonSection.digitIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
                    }
                }

                val specialPattern = Regex(REGEX_SPECIAL)
                when (specialPattern.matches(editable)) {
                    true -> {
                        binding.buttonSection.specialIcon.setImageResource(R.drawable.ic_password_check_green)
                        binding.buttonSection.specialIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
                    }
                    else -> {
                        binding.buttonSection.specialIcon.setImageResource(R.drawable.ic_password_check_grey)
                        binding.buttonSection.specialIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        companion object {
            private const val REGEX_UPPER = ".*[A-Z].*"
            private const val REGEX_DIGIT = ".*[0-9].*"
            /**
             * The hyphen, brackets and quote are escaped inside the class; a text of only letters
             * and digits leaves the special icon grey.
             */
            private const val REGEX_SPECIAL = ".*[!@#\$%^&*()_+|~\\-='{}\\[\\]:\";<>?,./].*"
        }
    }
}
