package loginflow

import android.view.View
import android.view.WindowInsets
import app.keyboard.KeyboardEvent
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.android.user.pin.PinHostActivity

/** A password login succeeded: a device without a PIN goes on to choose one. */
class LoginSuccessHandler(private val model: LoginViewModel) : (MobileLoginResponse) -> Unit {
    override fun invoke(response: MobileLoginResponse) {
        model.isLoading.value = false
        model.updateSession(true, 1)
        model.action.value = if (model.userRepository.hasPin()) LoginViewModel.Action.NavigateToPinScreen else LoginViewModel.Action.FinishLogin
    }
}

/** Ends a login that kept its PIN (the pin code the fragment was made with). */
class LoginFinishRunnable(private val fragment: LoginFragment) : Runnable {
    override fun run() {
        (fragment.activity as? PinHostActivity)?.onPinResult(fragment.arguments?.getString("pin_code"), false)
    }
}

/** Inside FragmentWrapperActivity the keyboard is seen in the window insets: the buttons move above it. */
class LoginInsetsListener(private val fragment: LoginFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val keyboard = if (android.os.Build.VERSION.SDK_INT >= 30) insets.getInsets(WindowInsets.Type.ime()).bottom else 0
        fragment.updateLoading(KeyboardEvent(keyboard > 0, keyboard))
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, keyboard)
        return insets
    }
}
