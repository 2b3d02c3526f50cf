package nl.jalsatra.android.core.data.database

import androidx.room.RoomDatabase

import dao.CachedResponseDao
import dao.ConfigDao
import dao.RetailCodeDao

/**
 * Room database exposing one DAO each for cached responses, retail codes and config.
 */
abstract class EurojackpotDatabase : RoomDatabase() {
    abstract fun cachedResponseDao(): CachedResponseDao
    abstract fun retailCodeDao(): RetailCodeDao
    abstract fun configDao(): ConfigDao
}
