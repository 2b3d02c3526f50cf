package profile

import nl.jalsatra.android.core.openapi.player.models.PersonalDetails

/** First, middle and last name, as far as given. */
val PersonalDetails.fullName: String?
    get() = listOfNotNull(firstName, middleName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
