/*
 * Callbacks for a PIN login, a PIN check or a PIN change. Each one clears PinEntryViewModel's
 * loading flag, then drives the screen through its events, error and mode live data. The error
 * handlers share LoginErrorHandler, which tracks a failed PIN login and sorts the failure into
 * attempts exceeded, changed credentials, wrong PIN or a general error. The success handlers pick
 * the next event from the entry mode, or move a verified PIN change on to choosing the new PIN.
 */
package nl.jalsatra.android.user.pin

import data.TrackingEvent
import data.UserRepository
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import session.SessionException
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinEvent

/** A PIN login failed: a wrong PIN (with the attempts left), the PIN removed, or changed credentials. */
open class LoginErrorHandler(private val model: PinEntryViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.isLoading.value = false
        model.trackLogin(false, 2)
        // The PIN is read before it is cleared so that, on a conflict, ChangedCredentialsEvent can
        // still carry it to the password login.
        val pin = model.pin.value
        model.pin.value = null
        when (error) {
            is UserRepository.AttemptsExceededSupplier, is UserRepository.MissingCredentialsSupplier ->
                model.events.value = PinEvent.AttemptsExceededEvent
            is SessionException.Conflict -> model.events.value = PinEvent.ChangedCredentialsEvent(pin)
            is UserRepository.WrongPinSupplier -> {
                // Attempts left are 3 minus the stored failure count; for example, 1 failure gives
                // 2, which picks the plural form and fills the message.
                val left = 3 - model.userRepository.storage.preferences.getInt("failed_pin_attempts", 0)
                model.error.value = Error(error, model.context.getString(R.string.pin_entry_wrong_pin_title),
                    model.context.resources.getQuantityString(R.plurals.pin_entry_wrong_pin_message, left, left))
                model.events.value = PinEvent.RefreshEvent
            }
            else -> {
                model.error.value = model.errorMapper.toError(error)
                model.events.value = PinEvent.RefreshEvent
            }
        }
    }
}

/** Logged in with the PIN (loginType 2) or biometrics (3): what follows depends on why. */
class LoginSuccessHandler(private val model: PinEntryViewModel, private val loginType: Int = 2) : (MobileLoginResponse) -> Unit {
    override fun invoke(response: MobileLoginResponse) {
        model.isLoading.value = false
        model.trackLogin(true, loginType)
        val pin = model.pin.value
        // Only the two login-for-a-purpose modes get their own event; any other mode, such as
        // LoginWithPin, ends with PinEventError carrying the PIN.
        model.events.value = when (model.entryMode.value) {
            PinEntryViewModel.EntryMode.LoginToEnableFingerprint -> PinEvent.FingerprintEvent(pin.orEmpty())
            PinEntryViewModel.EntryMode.LoginToChangePassword -> PinEvent.PinSuccessEventShown(pin)
            else -> PinEvent.PinEventError(pin)
        }
    }
}

/**
 * Handles failures the same way as a failed PIN login, including tracking them as one.
 */
class VerifyPinErrorHandler(model: PinEntryViewModel) : LoginErrorHandler(model)

/** The current PIN is right: now the new PIN, twice. */
class VerifyPinSuccessHandler(private val model: PinEntryViewModel, private val currentPin: String?) : (MobileLoginResponse) -> Unit {
    override fun invoke(response: MobileLoginResponse) {
        model.isLoading.value = false
        // The verified PIN is kept and the new-PIN entry starts empty. The mode is set to
        // ChangePin directly, because setMode would turn it back into VerifyCurrentPin.
        model.currentPin.value = currentPin
        model.firstPin.value = null
        model.pin.value = null
        model.entryMode.value = PinEntryViewModel.EntryMode.ChangePin
        model.updateState()
        model.events.value = PinEvent.RefreshEvent
    }
}

class ChangePinErrorHandler(model: PinEntryViewModel) : LoginErrorHandler(model)

/** The PIN was changed at the server; biometrics, when on, now stand in for the new PIN. */
class ChangePinSuccessHandler(private val model: PinEntryViewModel, private val biometricsEnabled: Boolean, private val newPin: String) : () -> Unit {
    override fun invoke() {
        model.isLoading.value = false
        // When the caller passes biometricsEnabled as true, the stored biometric PIN is replaced
        // with the new one.
        if (biometricsEnabled) model.userRepository.enableBiometrics(newPin)
        model.track(TrackingEvent.Pin.PinChanged)
        model.events.value = PinEvent.PinSuccessEventShown(newPin)
    }
}
