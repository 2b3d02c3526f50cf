/*
 * Runs the PIN screen in several modes: setting a new PIN, logging in with a PIN, changing the
 * PIN, and confirming the PIN before enabling fingerprint or changing the password. Factory writes
 * the mode, login type and optional message into the arguments. onViewCreated reads them back,
 * configures PinEntryViewModel and wires the view callbacks. The PIN-entered listener drives
 * login, set and change logic through the view model's LiveData values (pin, firstPin, currentPin,
 * isLoading, error) and its repository. Outcomes come back as PinEvent values on the events
 * LiveData, which the observer turns into dialogs, delayed actions, biometric prompts or another
 * activity. entryMode is assigned in onViewCreated, which runs before onResume reads it.
 */
package nl.jalsatra.android.user.pin

import actions.BiometricsAttemptsExceededListener
import actions.ChangePinAttemptsExceededListener
import actions.PinEnteredAction
import actions.PinSuccessAction
import actions.PinSuccessShownAction
import actions.ResetPinEntryAction
import alerts.EmergencyScreen
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import data.SecretSaver
import data.TrackingEvent
import data.UserRepository
import app.databinding.FragmentPinEntryBinding
import extensions.applySchedulers
import extensions.hideKeyboard
import extensions.setOnTrackedClickListener
import app.core.CommonHelpers
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import login.LoginFragmentHolder
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.widget.PinEntryView
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsActivity
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import util.ActivityHolder

/**
 * Fragment that keeps no PIN state of its own; every entered value, loading flag and result lives
 * in PinEntryViewModel, and this class only reacts to it.
 */
class PinEntryFragment : BaseBindingFragment<FragmentPinEntryBinding>() {

    override val layoutId = R.layout.fragment_pin_entry

    /**
     * Chosen in onViewCreated from the "type" argument; it is lateinit, so reading it before that
     * point throws UninitializedPropertyAccessException.
     */
    lateinit var entryMode: PinEntryViewModel.EntryMode

    /**
     * Scoped to this fragment through the app component's factory; the lazy is unsynchronized, so
     * it must only be touched from the main thread, as every use here is.
     */
    val pinEntryViewModel: PinEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PinEntryViewModel::class.java)
    }
    /**
     * The screen is set to EmergencyScreen.Login on first access, before any caller can observe
     * its messages.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .apply {
                setScreen(EmergencyScreen.Login)
            }
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. Only RESULT_OK is handled: it is passed on to
     * the hosting activity, which then finishes; any other result leaves the PIN screen open.
     */
    val changedCredentialsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
        }

    override fun onDestroyView() {
        // Removes the insets listener while the binding is still reachable, before the base class
        // tears the view down.
        binding.contentLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard from staying open over whatever screen comes next.
        view?.let { it.hideKeyboard() }
    }

    override fun onResume() {
        super.onResume()
        // This is the same condition that sets showMessage in onViewCreated, so the biometric
        // prompt and the skipped PIN focus always go together.
        if (entryMode == PinEntryViewModel.EntryMode.LoginWithPin && pinEntryViewModel.canUseBiometrics()) {
            // The login prompt is posted 100 ms later on the main looper; if the fragment has lost
            // its activity by then, activity?.let skips it.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.let { activity ->
                    pinEntryViewModel.authenticate(
                        activity,
                        PinEntryViewModel.BiometricRequest.Login
                    )
                }
            }, 100)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls throw if the argument is missing or is not a PinEntryType name; Factory
        // always writes it.
        val type = PinEntryType.valueOf(arguments?.getString("type")!!)
        val message = arguments?.getString("key_message")
        // Ordinals 0 to 4 map to the five modes in order; any other ordinal throws instead of
        // falling back to a default mode.
        entryMode = when (PinEntryType.ordinal(type)) {
            0 -> PinEntryViewModel.EntryMode.EnterNewPin
            1 -> PinEntryViewModel.EntryMode.LoginWithPin
            2 -> PinEntryViewModel.EntryMode.ChangePin
            3 -> PinEntryViewModel.EntryMode.LoginToEnableFingerprint
            4 -> PinEntryViewModel.EntryMode.LoginToChangePassword
            else -> throw NoWhenBranchMatchedException()
        }
        // Like "type", this argument is mandatory and is written by Factory via
        // CommonHelpers.getLoginTypeName.
        val loginType = CommonHelpers.parseLoginType(arguments?.getString("login_type")!!)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Set when the biometric prompt is shown right away, so the PIN field is not focused
        var showMessage = false
        // The mode must be set before the bindings and listeners below read model.entryMode.
        pinEntryViewModel.setMode(entryMode)
        if (entryMode == PinEntryViewModel.EntryMode.LoginWithPin && pinEntryViewModel.canUseBiometrics()) {
            showMessage = true
        }
        // Emergency messages are shown for ChangePin, and for LoginWithPin or
        // LoginToEnableFingerprint only when no biometric prompt opens at once. For example,
        // EnterNewPin, LoginToChangePassword and a biometric LoginWithPin show none.
        if ((!showMessage && (entryMode == PinEntryViewModel.EntryMode.LoginWithPin || entryMode == PinEntryViewModel.EntryMode.LoginToEnableFingerprint)) ||
            entryMode == PinEntryViewModel.EntryMode.ChangePin
        ) {
            // Tied to the fragment's own lifecycle, while the messages LiveData uses the view
            // lifecycle, so message delivery stops when the view is destroyed.
            lifecycle.addObserver(emergencyViewModel)
            emergencyViewModel.messages.observe(viewLifecycleOwner) { list ->
                emergencyViewModel.showMessages(list, requireActivity())
            }
        }
        pinEntryViewModel.message.value = message
        // The navigation is shown only when hosted by FragmentWrapperActivity and the parsed login
        // type is not 1.
        pinEntryViewModel.showNavigation.value = requireActivity() is FragmentWrapperActivity && loginType != 1
        binding.vm = pinEntryViewModel
        binding.pinEntry.editText.addTextChangedListener(object : TextWatcher {
            // Only beforeTextChanged does any work.
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Clear the shown error as soon as the user types again
                if (after > 0) {
                    pinEntryViewModel.error.value = null
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.pinEntry.onPinEnteredListener = (object : PinEntryView.OnPinEnteredListener {
            // The entered value is read from model.pin, not from the callback's pin argument.
            override fun onPinEntered(pin: String) {
                val model = pinEntryViewModel
                val isLoading = model.isLoading
                // A second completed entry while a request is running is dropped, so only one
                // login or change call is active at a time.
                if (isLoading.value == true) {
                    return
                }
                val enteredPin = model.pin
                val disposables = model.disposables
                val userRepository = model.userRepository
                when (model.entryMode.value) {
                    PinEntryViewModel.EntryMode.LoginWithPin,
                    PinEntryViewModel.EntryMode.LoginToEnableFingerprint,
                    PinEntryViewModel.EntryMode.LoginToChangePassword -> {
                        // isLoading also disables the PIN view through the observer below; the
                        // login and error handlers receive the model so they can report back
                        // through it.
                        isLoading.value = true
                        disposables.add(
                            userRepository.loginWithPin(enteredPin.value, false)
                                .subscribeBy(LoginErrorHandler(model), LoginSuccessHandler(model))
                        )
                    }
                    PinEntryViewModel.EntryMode.ChangePin,
                    PinEntryViewModel.EntryMode.EnterNewPin -> {
                        // Two-step entry: the first value is stored in firstPin and the field is
                        // cleared; the second entry is compared with it.
                        val firstPin = model.firstPin
                        val first = firstPin.value
                        if (first == null) {
                            // First entry, ask for the confirmation
                            firstPin.value = enteredPin.value
                            // postValue clears the field on a later main-thread pass instead of
                            // inside this callback.
                            enteredPin.postValue(null)
                            model.updateState()
                        } else if (first == enteredPin.value) {
                            val currentPin = model.currentPin
                            // A null currentPin means no PIN exists yet, so the PIN is only saved
                            // locally; otherwise the change has to go through the server.
                            if (currentPin.value == null) {
                                userRepository.savePin(firstPin.value!!)
                                val offerBiometrics = userRepository.canOfferBiometrics()
                                val events = model.events
                                // When biometrics can be offered, PinSuccessEvent leads to
                                // PinSuccessAction after 2 s; otherwise PinEnteredEvent leads to
                                // PinEnteredAction after 2 s.
                                if (offerBiometrics) {
                                    events.value = PinEntryViewModel.PinEvent.PinSuccessEvent(firstPin.value!!)
                                } else {
                                    events.value = PinEntryViewModel.PinEvent.PinEnteredEvent(firstPin.value)
                                }
                                model.track(TrackingEvent.Pin.PinSet)
                            } else {
                                isLoading.value = true
                                val newPin = firstPin.value!!
                                // Captured before the change starts, so the success handler gets
                                // the biometrics state from before the PIN changed.
                                val biometricsEnabled = userRepository.isBiometricsEnabled()
                                val oldPin = currentPin.value!!
                                val encryption = userRepository.encryption
                                val storage = userRepository.storage
                                val encryptedSecret = storage.preferences.getString("locally_encrypted_secret", null)
                                val credentials = storage.getCredentials()
                                // The labeled run block turns every early failure into an error
                                // Completable, so missing data, a wrong PIN and a successful API
                                // call all reach the same error or success handler.
                                val changePin = run changePin@{
                                    if (encryptedSecret == null || credentials == null) {
                                        return@changePin Completable.error(UserRepository.MissingCredentialsSupplier())
                                    }
                                    val secret = try {
                                        encryption.decrypt(encryptedSecret, oldPin)
                                    } catch (e: Exception) {
                                        // The third wrong PIN removes the stored PIN
                                        val attempts = storage.preferences.getInt("failed_pin_attempts", 0) + 1
                                        if (attempts == 3) {
                                            userRepository.removePin(true)
                                            return@changePin Completable.error(UserRepository.AttemptsExceededSupplier())
                                        }
                                        storage.setFailedPinAttempts(attempts)
                                        return@changePin Completable.error(UserRepository.WrongPinSupplier())
                                    }
                                    // A fresh secret is generated and encrypted under the new PIN.
                                    // The request carries the encrypted credentials, the old
                                    // secret decrypted with the old PIN, and the new plain secret.
                                    val newSecret = encryption.generateSecret()
                                    val encryptedNewSecret = encryption.encrypt(newSecret, newPin)
                                    val request = MobileReLoginRequest(
                                        credentials.encryptedUsername,
                                        credentials.encryptedPassword,
                                        secret,
                                        newSecret
                                    )
                                    // secretSaver runs with the API response in doOnSuccess,
                                    // before ignoreElement reduces the result to completion, so
                                    // the new encrypted secret is handed to it before
                                    // ChangePinSuccessHandler runs.
                                    val secretSaver = SecretSaver(userRepository, encryptedNewSecret)
                                    userRepository.playerApi.changePincode(request, null)
                                        .doOnSuccess { secretSaver(it) }
                                        .ignoreElement()
                                        .applySchedulers()
                                }
                                // The subscription only starts here; until then no request is
                                // sent.
                                disposables.add(
                                    changePin.subscribeBy(
                                        ChangePinErrorHandler(model),
                                        ChangePinSuccessHandler(model, biometricsEnabled, newPin)
                                    )
                                )
                            }
                        } else {
                            // Within this branch the mode is ChangePin or EnterNewPin, so
                            // EnterNewPin gets the login title and message and ChangePin gets the
                            // change-PIN ones.
                            Logger.info("User entered two pins which do not match.")
                            // Both entries are discarded, so the user starts again from the first
                            // entry.
                            firstPin.value = null
                            enteredPin.postValue(null)
                            model.updateState()
                            val context = model.context
                            val title = context.getString(
                                when (model.entryMode.value) {
                                    null,
                                    PinEntryViewModel.EntryMode.LoginWithPin,
                                    PinEntryViewModel.EntryMode.LoginToEnableFingerprint,
                                    PinEntryViewModel.EntryMode.LoginToChangePassword,
                                    PinEntryViewModel.EntryMode.EnterNewPin -> R.string.pin_entry_pins_do_not_match_login_title
                                    else -> R.string.pin_entry_pins_do_not_match_change_pin_title
                                }
                            )
                            val errorMessage = context.getString(
                                when (model.entryMode.value) {
                                    null,
                                    PinEntryViewModel.EntryMode.LoginWithPin,
                                    PinEntryViewModel.EntryMode.LoginToEnableFingerprint,
                                    PinEntryViewModel.EntryMode.LoginToChangePassword,
                                    PinEntryViewModel.EntryMode.EnterNewPin -> R.string.pin_entry_pins_do_not_match_login_message
                                    else -> R.string.pin_entry_pins_do_not_match_change_pin_message
                                }
                            )
                            // Setting error triggers the observer below, which refocuses the PIN
                            // field.
                            model.error.value = Error(Throwable("Pins do not match"), title, errorMessage)
                        }
                    }
                    // Without a mode, an entered PIN is ignored.
                    null -> {
                    }
                    else -> {
                        // Verify the current PIN before it can be changed
                        isLoading.value = true
                        val currentPin = enteredPin.value
                        // The second argument marks this as a verification; the success handler
                        // receives the entered PIN as the current PIN for the following steps.
                        disposables.add(
                            userRepository.loginWithPin(currentPin, true)
                                .subscribeBy(VerifyPinErrorHandler(model), VerifyPinSuccessHandler(model, currentPin))
                        )
                    }
                }
            }
        })
        // Clearing the error to null does not move focus.
        pinEntryViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                binding.pinEntry.focus()
            }
        }

        binding.usernameLogin.setOnTrackedClickListener({
            // Non-cancelable confirmation: proceeding goes back from this screen, and cancelling
            // only dismisses the dialog.
            val dlg = AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
            dlg.setTitle(R.string.pin_login_warning_reset_pin_title)
            dlg.setMessage(R.string.pin_login_warning_reset_pin_message)
            dlg.setCancelable(false)
            dlg.setPositiveButton(R.string.pin_login_warning_reset_pin_proceed) { _, _ ->
                activity?.onBackPressed()
            }
                .setNegativeButton(R.string.pin_login_warning_reset_pin_cancel, null).show()
        }, viewModel)

        // ActivityHolder.clear() runs for every event before the event's own handling. Most
        // branches then hide the keyboard and disable the PIN view so no further entry starts.
        pinEntryViewModel.events.observe(viewLifecycleOwner) { pinEvent ->
            ActivityHolder.clear()

            when (pinEvent) {
                is PinEntryViewModel.PinEvent.PinEventError -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false

                    (requireActivity() as LoginFragmentHolder).onLoginSucceeded(pinEvent.result, false)
                }
                is PinEntryViewModel.PinEvent.PinEnteredEvent -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // The 2000 ms delay lets the disabled state stay visible before
                    // PinEnteredAction runs on the view's handler.
                    binding.pinEntry.postDelayed(PinEnteredAction(this, pinEvent), 2000)
                }
                is PinEntryViewModel.PinEvent.FingerprintEvent -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false

                    val fingerprintType = if (type == 4) 2 else 1
                    (activity as? LoginFragmentHolder)?.showFragment(
                        FingerprintFragment.Factory.newInstance(pinEvent.pin, fingerprintType, loginType)
                    )
                }
                is PinEntryViewModel.PinEvent.PinSuccessEvent -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // PinSuccessAction receives the parsed type and login type in addition to the
                    // event, after the same 2 s delay.
                    binding.pinEntry.postDelayed(PinSuccessAction(type, this, pinEvent, loginType), 2000)
                }
                is PinEntryViewModel.PinEvent.NavigateEvent -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false

                    // The PIN is carried inside the biometric Enable request.
                    pinEntryViewModel.authenticate(
                        requireActivity(),
                        PinEntryViewModel.BiometricRequest.Enable(
                            pinEvent.pin
                        )
                    )
                }
                is PinEntryViewModel.PinEvent.PinSuccessEventShown -> {
                    binding.pinEntry.hideKeyboard()
                    binding.pinEntry.isEnabled = false
                    // Only 100 ms here, compared with 2 s for the other success events.
                    binding.pinEntry.postDelayed(PinSuccessShownAction(this, pinEvent), 100)
                }
                is PinEntryViewModel.PinEvent.RefreshEvent -> {
                    // Unlike the other events, this leaves the PIN view enabled and resets the
                    // entry after a short delay.
                    resetPinEntry()
                }
                is PinEntryViewModel.PinEvent.AttemptsExceededEvent -> {
                    // The dialog depends on the fragment's entryMode. The two confirmation modes
                    // and ChangePin use non-cancelable dialogs with dedicated listeners; every
                    // other mode gets a default-cancelable dialog whose OK goes back.
                    when (entryMode) {
                        PinEntryViewModel.EntryMode.LoginToEnableFingerprint,
                        PinEntryViewModel.EntryMode.LoginToChangePassword -> {
                            val dlg = AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            dlg.setTitle(R.string.error_activate_biometrics_attempts_exceeded_title)
                            dlg.setMessage(R.string.error_activate_biometrics_attempts_exceeded_message)
                            dlg.setCancelable(false)
                            dlg.setPositiveButton(
                                R.string.error_activate_biometrics_attempts_exceeded_ok,
                                BiometricsAttemptsExceededListener(this)
                            ).show()
                        }
                        PinEntryViewModel.EntryMode.ChangePin -> {
                            val dlg = AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            dlg.setTitle(R.string.error_change_pin_attempts_exceeded_title)
                            dlg.setMessage(R.string.error_change_pin_biometrics_attempts_exceeded_message)
                            dlg.setCancelable(false)
                            dlg.setPositiveButton(
                                R.string.error_change_pin_biometrics_attempts_exceeded_ok,
                                ChangePinAttemptsExceededListener(this)
                            ).show()
                        }
                        else -> {
                            val dlg = AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
                            dlg.setTitle(R.string.error_pin_removed_title)
                            dlg.setMessage(R.string.error_pin_removed)
                            dlg.setPositiveButton(R.string.ok) { _, _ ->
                                activity?.onBackPressed()
                            }.show()
                        }
                    }
                }
                is PinEntryViewModel.PinEvent.ClearEvent -> {
                    binding.pinEntry.focus()
                }
                is PinEntryViewModel.PinEvent.ChangedCredentialsEvent -> {
                    val context = requireContext()
                    val intent = Intent(context, ChangedCredentialsActivity::class.java)
                    // The PIN travels as the "pin_code" extra; the activity's RESULT_OK is handled
                    // by changedCredentialsLauncher above.
                    intent.putExtra("pin_code", pinEvent.pinCode)
                    changedCredentialsLauncher.launch(intent)
                }
            }
        }

        // A null value counts as not loading, so the view stays enabled until loading is
        // explicitly true.
        pinEntryViewModel.isLoading.observe(viewLifecycleOwner) { enable ->
            binding.pinEntry.isEnabled = enable != true
        }
        // Focus is skipped while a biometric prompt is pending (showMessage) or while the feature
        // is reported disabled; a null feature still refocuses.
        pinEntryViewModel.feature.observe(viewLifecycleOwner) { feature ->
            if (!showMessage && (feature == null || !feature.disabled)) {
                refocusPinEntry()
            }
        }
    }

    private fun refocusPinEntry() {
        // On API 30 and above, focus is requested 300 ms later; on older versions it is requested
        // immediately.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            binding.pinEntry.postDelayed(Runnable {
                binding.pinEntry.focus()
            }, 300)
        } else {
            binding.pinEntry.focus()
        }
    }

    private fun resetPinEntry() {
        // Without a view nothing happens; otherwise the keyboard is hidden first and
        // ResetPinEntryAction runs 100 ms later.
        view?.let {
            it.hideKeyboard()
            it.postDelayed(ResetPinEntryAction(this), 100)
        }
    }

    object Factory {
        /**
         * The keys written here must match the ones onViewCreated reads. The type is stored by its
         * PinEntryType name and the login type by the name from CommonHelpers, and the message is
         * written only when it is not null.
         */
        fun newInstance(type: Int, loginType: Int, message: String?): PinEntryFragment {
            return PinEntryFragment().apply {
                arguments = Bundle().apply {
                    putString("type", PinEntryType.name(type))
                    putString("login_type", CommonHelpers.getLoginTypeName(loginType))
                    message?.let {
                        putString("key_message", it)
                    }
                }
            }
        }
    }
}
