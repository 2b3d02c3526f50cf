package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/** The player's account as the player service keeps it. */
data class PlayerAccountDetails(
    @Json(name = "accountId") val accountId: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "personalDetails") val personalDetails: PersonalDetails? = null,
    @Json(name = "accountStatus") val accountStatus: AccountStatus? = null,
    @Json(name = "ageVerified") val ageVerified: Boolean? = null,
    @Json(name = "passwordChangedDate") val passwordChangedDate: OffsetDateTime? = null
)

data class PersonalDetails(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "middleName") val middleName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String? = null
)

/** Whether the account may play: its age check and whether it is blocked. */
data class AccountStatus(
    @Json(name = "ageVerified") val ageVerified: Boolean? = null,
    @Json(name = "blocked") val blocked: Boolean? = null
)
