package nl.jalsatra.android.core.data.database.model

/**
 * A response held as a string for one drawId, valid until expiration.
 */
data class CachedMyCombinedRetailDrawResultsResponse(
    val drawId: String,
    val myCombinedRetailDrawResultsResponse: String,
    val expiration: Long
)
