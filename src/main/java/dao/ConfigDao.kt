/*
 * Room DAO that caches participation and payment responses, keyed by a string of draw ids. An
 * insert that clashes on the key replaces the old row.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse

/**
 * Cached subscription participation and payment status, one per list of draw ids.
 */
@Dao
interface ConfigDao {
    /**
     * Plain string equality: the same ids written in another form miss the cache and return null.
     */
    @Query("SELECT * FROM cachedParticipatingDraws WHERE drawIdsList = :drawIdsList")
    fun find(drawIdsList: String): CachedSubscriptionParticipationAndPaymentStatusResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(response: CachedSubscriptionParticipationAndPaymentStatusResponse)

    /**
     * Removes every cached response.
     */
    @Query("DELETE FROM cachedParticipatingDraws")
    fun deleteAll()
}
