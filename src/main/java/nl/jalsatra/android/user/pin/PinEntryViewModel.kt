package nl.jalsatra.android.user.pin

import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.SessionService
import config.ConfigHolder
import config.model.AppConfig
import data.TrackingEvent
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.android.core.error.Error
import util.ActivityHolder

/** The PIN screen: choosing a PIN (twice), logging in with it, changing it, and biometrics. */
class PinEntryViewModel(
    val context: Context,
    val sessionService: SessionService,
    analyticsTracker: AnalyticsTracker,
    val appService: AppService,
    val configHolder: ConfigHolder<AppConfig>,
    val errorMapper: ErrorMapper,
) : BaseTrackingViewModel(analyticsTracker, 0) {

    /** VerifyCurrentPin: the first step of ChangePin, which proves the current PIN. */
    enum class EntryMode { EnterNewPin, LoginWithPin, ChangePin, LoginToEnableFingerprint, LoginToChangePassword, VerifyCurrentPin }

    sealed class BiometricRequest {
        object Login : BiometricRequest()
        class Enable(val pin: String) : BiometricRequest()
    }

    sealed class PinEvent {
        /** The PIN login ended; result is the PIN. */
        class PinEventError(val result: String?) : PinEvent()
        /** A new PIN was chosen; the flow ends after a moment. */
        class PinEnteredEvent(val pin: String?) : PinEvent()
        /** Logged in to turn biometrics on. */
        class FingerprintEvent(val pin: String) : PinEvent()
        /** A new PIN was chosen and biometrics can be offered. */
        class PinSuccessEvent(val pin: String) : PinEvent()
        /** Ask for biometrics to stand in for this PIN. */
        class NavigateEvent(val pin: String) : PinEvent()
        /** Logged in to change the password, or the PIN was changed. */
        class PinSuccessEventShown(val pin: String?) : PinEvent()
        object RefreshEvent : PinEvent()
        object AttemptsExceededEvent : PinEvent()
        object ClearEvent : PinEvent()
        /** The stored credentials no longer hold: log in again with the password, keeping this PIN. */
        class ChangedCredentialsEvent(val pinCode: String?) : PinEvent()
    }

    val userRepository get() = sessionService.userRepository
    val isLoading = MutableLiveData(false)
    val pin = MutableLiveData<String?>()
    val firstPin = MutableLiveData<String?>()
    val currentPin = MutableLiveData<String?>()
    val entryMode = MutableLiveData<EntryMode?>()
    val events = MutableLiveData<PinEvent>()
    val error = MutableLiveData<Error?>()
    val message = MutableLiveData<String?>()
    val title = MutableLiveData<String>()
    val showNavigation = MutableLiveData(false)
    val feature = MutableLiveData<Feature?>(configHolder.value.features.appFeature)

    fun setMode(mode: EntryMode) {
        entryMode.value = if (mode == EntryMode.ChangePin) EntryMode.VerifyCurrentPin else mode
        updateState()
    }

    /** The title (and tracked screen) for the current step. */
    fun updateState() {
        val choosing = firstPin.value == null
        val (text, screen) = when (entryMode.value) {
            EntryMode.EnterNewPin -> if (choosing) R.string.pin_entry_title_choose to AnalyticsTracker.Screen.PinChooseScreen
            else R.string.pin_entry_title_repeat to AnalyticsTracker.Screen.PinRepeatScreen
            EntryMode.ChangePin -> if (choosing) R.string.pin_entry_title_choose_new to AnalyticsTracker.Screen.PinChooseScreen
            else R.string.pin_entry_title_repeat_new to AnalyticsTracker.Screen.PinRepeatScreen
            EntryMode.VerifyCurrentPin -> R.string.pin_entry_title_current to AnalyticsTracker.Screen.LoginPinScreen
            else -> R.string.pin_entry_title_login to AnalyticsTracker.Screen.LoginPinScreen
        }
        title.value = context.getString(text)
        trackScreen(screen)
    }

    fun canUseBiometrics(): Boolean = userRepository.isBiometricsEnabled() && userRepository.hasBiometrics()

    fun track(event: TrackingEvent) = trackEvent(event.category)

    /** Logs in with the PIN that biometrics stand in for (tracked as a biometric login). */
    fun loginWith(pinCode: String) {
        isLoading.value = true
        pin.value = pinCode
        disposables.add(userRepository.loginWithPin(pinCode, false).subscribeBy(LoginErrorHandler(this), LoginSuccessHandler(this, 3)))
    }

    /** Login: the biometric prompt unlocks the PIN; Enable: biometrics stand in for this PIN from now on. */
    fun authenticate(activity: Activity, request: BiometricRequest) {
        if (request is BiometricRequest.Enable) {
            userRepository.enableBiometrics(request.pin)
            track(TrackingEvent.Pin.BiometricsEnabled)
            events.value = PinEvent.PinEnteredEvent(request.pin)
            return
        }
        if (Build.VERSION.SDK_INT < 28) return
        val signal = CancellationSignal().also { ActivityHolder.hold(it) }
        trackScreen(AnalyticsTracker.Screen.LoginTouchIdScreen)
        BiometricPrompt.Builder(activity)
            .setTitle(activity.getString(R.string.fingerprint_title))
            .setNegativeButton(activity.getString(R.string.fingerprint_prompt_cancel), activity.mainExecutor) { _, _ -> events.value = PinEvent.ClearEvent }
            .build()
            .authenticate(signal, activity.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    userRepository.biometricPin()?.let { loginWith(it) } ?: run { events.value = PinEvent.ClearEvent }
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    events.value = PinEvent.ClearEvent
                }
            })
    }
}
