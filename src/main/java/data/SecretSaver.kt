package data

import androidx.core.content.edit
import io.reactivex.functions.Consumer
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

/** After a login with the PIN's secret: keeps the new session, credentials and secret (encrypted with the PIN). */
class SecretSaver(private val userRepository: UserRepository, private val encryptedSecret: String) : Consumer<MobileLoginResponse>, (MobileLoginResponse) -> Unit {
    override fun accept(response: MobileLoginResponse) = invoke(response)

    override fun invoke(response: MobileLoginResponse) {
        userRepository.session.startSession(response.sessionToken, response.playerId)
        userRepository.storage.setCredentials(response)
        userRepository.storage.preferences.edit { putString(PinStorage.SECRET, encryptedSecret).remove(PinStorage.ATTEMPTS) }
    }
}
