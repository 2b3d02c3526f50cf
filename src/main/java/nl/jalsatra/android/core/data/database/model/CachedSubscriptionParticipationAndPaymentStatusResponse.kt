package nl.jalsatra.android.core.data.database.model

/**
 * A response held as a string for a set of draw ids, also stored as one string, valid until
 * expiration.
 */
data class CachedSubscriptionParticipationAndPaymentStatusResponse(
    val drawIdsList: String,
    val subscriptionParticipationAndPaymentStatusResponse: String,
    val expiration: Long
)
