package app.tracking

import io.reactivex.functions.Action
import logging.Logger
import nl.jalsatra.android.user.login.LoginRepository as PasswordLogin

/**
 * After the password changed, the credentials stored for PIN logins hold the old password: a
 * login with the new one renews them under the same PIN (without a PIN there is nothing to renew).
 */
class PasswordChangeAction(private val pin: String?, private val newPassword: String, private val session: SessionService) : Action {
    override fun run() {
        val pin = pin ?: return
        val username = session.playerAccountDetails?.username ?: return
        PasswordLogin(session).login(username, newPassword, pin).subscribe({ }, { Logger.warn(it, "Could not renew the stored credentials") })
    }
}
