/*
 * Room row that keeps one response body as a raw string per drawId, next to an expiration value.
 */
package nl.jalsatra.android.core.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cachedMCRDR")
data class CachedMyCombinedRetailDrawResultsResponse(
    @PrimaryKey val drawId: String,
    val myCombinedRetailDrawResultsResponse: String,
    val expiration: Long
)
