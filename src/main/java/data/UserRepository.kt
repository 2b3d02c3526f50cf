package data

import android.hardware.biometrics.BiometricManager
import android.os.Build
import androidx.core.content.edit
import app.tracking.SessionService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest

/**
 * The device's PIN login: the credentials the player service encrypted for this device and the
 * secret it keeps with them, stored here encrypted with the PIN. Three wrong PINs remove the PIN.
 */
class UserRepository(val session: SessionService) {
    val encryption = session.encryptionService
    val storage = PinStorage(session.preferenceService.preferences)
    val playerApi = session.playerApi

    fun hasPin(): Boolean = storage.preferences.contains(PinStorage.SECRET)

    /** Keeps the credentials and secret of a password login until a PIN protects the secret. */
    fun storeLogin(response: MobileLoginResponse, secret: String) {
        session.startSession(response.sessionToken, response.playerId)
        storage.setCredentials(response)
        storage.preferences.edit { putString(PinStorage.PENDING_SECRET, secret) }
    }

    /** Protects the secret of the last password login with the PIN. */
    fun savePin(pin: String) {
        val secret = storage.preferences.getString(PinStorage.PENDING_SECRET, null) ?: return
        storage.preferences.edit {
            putString(PinStorage.SECRET, encryption.encrypt(secret, pin)).remove(PinStorage.PENDING_SECRET).remove(PinStorage.ATTEMPTS)
        }
    }

    /** The PIN (and the biometrics that stand for it) no longer unlock the credentials. */
    fun removePin(attemptsExceeded: Boolean) {
        storage.preferences.edit {
            remove(PinStorage.SECRET).remove(PinStorage.ATTEMPTS).remove(PinStorage.BIOMETRICS)
            if (attemptsExceeded) remove(PinStorage.USERNAME).remove(PinStorage.PASSWORD)
        }
    }

    /** Log out with the user's data: nothing of the account stays on the device. */
    fun clear() {
        removePin(true)
        storage.preferences.edit { remove(PinStorage.PENDING_SECRET) }
    }

    fun isBiometricsEnabled(): Boolean = storage.preferences.getString(PinStorage.BIOMETRICS, null) != null

    fun hasBiometrics(): Boolean = Build.VERSION.SDK_INT >= 29 &&
        session.context.getSystemService(BiometricManager::class.java)?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun canOfferBiometrics(): Boolean = hasBiometrics() && !isBiometricsEnabled()

    /** Biometrics stand in for the PIN: it is kept encrypted with the device's own key. */
    fun enableBiometrics(pin: String) = storage.preferences.edit { putString(PinStorage.BIOMETRICS, encryption.encrypt(pin, deviceKey())) }

    fun disableBiometrics() = storage.preferences.edit { remove(PinStorage.BIOMETRICS) }

    fun biometricPin(): String? = storage.preferences.getString(PinStorage.BIOMETRICS, null)?.let {
        runCatching { encryption.decrypt(it, deviceKey()) }.getOrNull()
    }

    private fun deviceKey(): String = storage.preferences.getString(PinStorage.DEVICE_KEY, null)
        ?: encryption.generateSecret().also { key -> storage.preferences.edit { putString(PinStorage.DEVICE_KEY, key) } }

    /**
     * Unlocks the secret with the PIN and logs in with the stored credentials, swapping the secret
     * for a new one; then fetches the account. verifyOnly: the PIN is being checked before a change.
     */
    fun loginWithPin(pin: String?, verifyOnly: Boolean): Single<MobileLoginResponse> {
        val encrypted = storage.preferences.getString(PinStorage.SECRET, null)
        val credentials = storage.getCredentials()
        if (pin == null || encrypted == null || credentials == null) return Single.error(MissingCredentialsSupplier())
        val secret = try {
            encryption.decrypt(encrypted, pin)
        } catch (e: Exception) {
            val attempts = storage.preferences.getInt(PinStorage.ATTEMPTS, 0) + 1
            if (attempts >= 3) {
                removePin(true)
                return Single.error(AttemptsExceededSupplier())
            }
            storage.setFailedPinAttempts(attempts)
            return Single.error(WrongPinSupplier())
        }
        storage.setFailedPinAttempts(0)
        val newSecret = encryption.generateSecret()
        val request = MobileReLoginRequest(credentials.encryptedUsername, credentials.encryptedPassword, secret, newSecret)
        return playerApi.reLoginWithSecret(request, secret)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(SecretSaver(this, encryption.encrypt(newSecret, pin)))
            .flatMap { response -> if (verifyOnly) Single.just(response) else session.userAccountDetails().map { response } }
    }

    class MissingCredentialsSupplier : Exception("No stored credentials or PIN")

    class AttemptsExceededSupplier : Exception("Three wrong PINs: the PIN was removed")

    class WrongPinSupplier : Exception("Wrong PIN")
}
