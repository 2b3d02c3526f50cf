package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A password login of this device; the secret is kept with the credentials for later PIN logins. */
data class MobileLoginRequest(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,
    @Json(name = "secret") val secret: String
)

/** A login with the stored (server-encrypted) credentials, proving the PIN with its secret; newSecret replaces it. */
data class MobileReLoginRequest(
    @Json(name = "encryptedUsername") val encryptedUsername: String,
    @Json(name = "encryptedPassword") val encryptedPassword: String,
    @Json(name = "secret") val secret: String,
    @Json(name = "newSecret") val newSecret: String? = null
)

/** A session and the credentials the device keeps for PIN logins. */
data class MobileLoginResponse(
    @Json(name = "sessionToken") val sessionToken: String,
    @Json(name = "playerId") val playerId: String,
    @Json(name = "encryptedUsername") val encryptedUsername: String? = null,
    @Json(name = "encryptedPassword") val encryptedPassword: String? = null
)

data class PlayerAuthenticateByToken(@Json(name = "token") val token: String)

data class PlayerAuthenticateByTokenResponse(
    @Json(name = "sessionToken") val sessionToken: String,
    @Json(name = "playerId") val playerId: String
)

data class PasswordChangeRequest(
    @Json(name = "currentPassword") val currentPassword: String,
    @Json(name = "newPassword") val newPassword: String
)

data class RequestPasswordReset(@Json(name = "email") val email: String)

data class PasswordChangeLink(@Json(name = "url") val url: String? = null)

data class MfaEnableRequest(@Json(name = "sendEmail") val sendEmail: Boolean)

/** The enrolment page where the player adds the second factor. */
data class MfaEnableResponse(@Json(name = "ticketUrl") val ticketUrl: String? = null)

data class MfaSettings(@Json(name = "enabled") val enabled: Boolean = false)
