/*
 * Room DAO for cached draw-result responses. A second insert that clashes on the row's key
 * replaces the old row rather than failing.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse

/**
 * Cached combined retail draw results, one per draw.
 */
@Dao
interface CachedResponseDao {
    /**
     * Returns null when no row has this drawId.
     */
    @Query("SELECT * FROM cachedMCRDR WHERE drawId = :drawId")
    fun find(drawId: String): CachedMyCombinedRetailDrawResultsResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(response: CachedMyCombinedRetailDrawResultsResponse)

    /**
     * Empties the whole cache, not one draw.
     */
    @Query("DELETE FROM cachedMCRDR")
    fun deleteAll()
}
