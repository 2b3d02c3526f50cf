/*
 * Replaces the PIN host's fragment with a login screen built from the login type and message in
 * the PIN fragment's arguments.
 */
package yo

import app.core.CommonHelpers
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinHostActivity

class LoginTypeDialogRunnable(private val pinFragment: PinEntryFragment) : Runnable {

    override fun run() {
        // Requires arguments with login_type; otherwise !! throws NullPointerException.
        val loginType = CommonHelpers.parseLoginType(pinFragment.arguments?.getString("login_type")!!)
        val message = pinFragment.arguments?.getString("key_message")
        pinFragment.activity?.run {
            (this as PinHostActivity).replaceFragment(LoginFragment.newInstance(loginType, null, message))
        }
    }
}
