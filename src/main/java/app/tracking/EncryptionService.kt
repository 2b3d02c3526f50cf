package app.tracking

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the session stores on the device (PIN-protected credentials).
 */
class EncryptionService {
    private val random = SecureRandom()

    /** A fresh random secret, as text. */
    fun generateSecret(): String = encode(ByteArray(32).also { random.nextBytes(it) })

    /** AES-GCM under a key derived from the PIN: salt, nonce and cipher text in one string. */
    fun encrypt(plain: String, pin: String): String {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key(pin, salt), GCMParameterSpec(128, iv)) }
        return encode(salt + iv + cipher.doFinal(plain.toByteArray()))
    }

    /** Throws when the PIN is not the one the text was encrypted with. */
    fun decrypt(encrypted: String, pin: String): String {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, key(pin, bytes.copyOfRange(0, 16)), GCMParameterSpec(128, bytes.copyOfRange(16, 28)))
        }
        return String(cipher.doFinal(bytes.copyOfRange(28, bytes.size)))
    }

    private fun key(pin: String, salt: ByteArray) = SecretKeySpec(
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(PBEKeySpec(pin.toCharArray(), salt, 10000, 256)).encoded, "AES"
    )

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
