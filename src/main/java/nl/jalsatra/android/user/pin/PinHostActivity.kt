package nl.jalsatra.android.user.pin

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The activity that hosts the login, PIN and password screens: it shows the next screen and is
 * told when the login or PIN step ends. The other names are the ones the screens call.
 */
interface PinHostActivity {
    /** Ends the flow with the result intent. */
    fun onResultIntent(intent: Intent)

    /** The PIN step ended: pin is the PIN used (null after a password login); expired ends at once. */
    fun onPinResult(pin: String?, expired: Boolean)

    fun showFragment(fragment: Fragment)

    fun showPinResult(pin: String?, expired: Boolean) = onPinResult(pin, expired)
    fun onLoginFinished(pin: String?, expired: Boolean) = onPinResult(pin, expired)
    fun onLoginSucceeded(pin: String?, expired: Boolean) = onPinResult(pin, expired)
    fun onLoggedIn(pin: String?, expired: Boolean) = onPinResult(pin, expired)
    fun replaceFragment(fragment: Fragment) = showFragment(fragment)
    fun navigateTo(fragment: Fragment) = showFragment(fragment)

    /** The sign-in was closed without a login. */
    fun closeLogin() = (this as Activity).finish()
}
