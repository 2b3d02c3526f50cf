/*
 * Stores the device's encrypted credentials and the wrong-PIN count in the given
 * SharedPreferences, under the key names in the companion object, which UserRepository and
 * SecretSaver also use.
 */
package data

import android.content.SharedPreferences
import androidx.core.content.edit
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

/** The credentials that the player service encrypted for this device. */
class Credentials(val encryptedUsername: String, val encryptedPassword: String)

class PinStorage(val preferences: SharedPreferences) {

    /**
     * Gives credentials only when both strings are stored. Either one missing returns null.
     */
    fun getCredentials(): Credentials? {
        val username = preferences.getString(USERNAME, null) ?: return null
        val password = preferences.getString(PASSWORD, null) ?: return null
        return Credentials(username, password)
    }

    /**
     * If either encrypted value in the response is null, nothing is written and any earlier
     * credentials stay.
     */
    fun setCredentials(response: MobileLoginResponse) {
        if (response.encryptedUsername != null && response.encryptedPassword != null) {
            preferences.edit { putString(USERNAME, response.encryptedUsername).putString(PASSWORD, response.encryptedPassword) }
        }
    }

    /**
     * Overwrites the count. UserRepository passes the new total, or 0 after a correct PIN.
     */
    fun setFailedPinAttempts(attempts: Int) = preferences.edit { putInt(ATTEMPTS, attempts) }

    companion object {
        /**
         * Holds the login secret encrypted with the PIN, and its presence means a PIN is set.
         * PENDING_SECRET keeps a password login's secret until savePin encrypts it.
         */
        const val SECRET = "locally_encrypted_secret"
        const val PENDING_SECRET = "pending_secret"
        const val ATTEMPTS = "failed_pin_attempts"
        const val USERNAME = "encrypted_username"
        const val PASSWORD = "encrypted_password"
        const val BIOMETRICS = "biometric_pin"
        const val DEVICE_KEY = "device_key"
    }
}
