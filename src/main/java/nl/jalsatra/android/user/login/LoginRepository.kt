package nl.jalsatra.android.user.login

import app.tracking.SessionService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

/** The password login: the player service checks the password and keeps a new secret for the PIN. */
class LoginRepository(private val session: SessionService) {

    /**
     * Logs in and fetches the account. With pinCode (a login again after changed credentials) the
     * PIN keeps working; without it a new PIN has to be chosen.
     */
    fun login(username: String, password: String, pinCode: String?): Single<MobileLoginResponse> {
        val userRepository = session.userRepository
        val secret = session.encryptionService.generateSecret()
        return session.playerApi.loginWithSecret(MobileLoginRequest(username, password, secret))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                userRepository.storeLogin(it, secret)
                if (pinCode != null) userRepository.savePin(pinCode) else userRepository.removePin(false)
            }
            .flatMap { response -> session.userAccountDetails().map { response } }
    }
}
