/*
 * Room row that keeps one response body as a raw string, next to an expiration value. Each
 * distinct drawIdsList string gets its own row.
 */
package nl.jalsatra.android.core.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cachedParticipatingDraws")
data class CachedSubscriptionParticipationAndPaymentStatusResponse(
    @PrimaryKey val drawIdsList: String,
    val subscriptionParticipationAndPaymentStatusResponse: String,
    val expiration: Long
)
