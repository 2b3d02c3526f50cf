package app.security

import okhttp3.CertificatePinner

/**
 * Certificate pinning of the app's servers; off, as no pins are configured.
 */
object PinningConfig {
    val pinningEnabled: Boolean = false

    fun builder(): CertificatePinner.Builder = CertificatePinner.Builder()
}
