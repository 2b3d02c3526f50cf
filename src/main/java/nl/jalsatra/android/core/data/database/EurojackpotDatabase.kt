/*
 * Room database holding saved retail codes and two cached server responses, each kept as one row
 * per key. Converters handles column types that Room cannot store directly. Callers reach the
 * tables only through the three DAO accessors.
 */
package nl.jalsatra.android.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.data.database.model.RetailCode

import dao.CachedResponseDao
import dao.ConfigDao
import dao.RetailCodeDao

/**
 * Changing the columns of any listed entity requires raising version, because Room checks the
 * stored schema against it when opening. exportSchema false means no schema JSON is written.
 */
@Database(entities = [RetailCode::class, CachedMyCombinedRetailDrawResultsResponse::class, CachedSubscriptionParticipationAndPaymentStatusResponse::class], version = 4, exportSchema = false)
@TypeConverters(Converters::class)
abstract class EurojackpotDatabase : RoomDatabase() {
    abstract fun cachedResponseDao(): CachedResponseDao
    abstract fun retailCodeDao(): RetailCodeDao
    abstract fun configDao(): ConfigDao
}
