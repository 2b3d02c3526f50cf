package app.tracking

import com.squareup.moshi.Moshi
import dao.CachedResponseDao
import dao.ConfigDao
import dao.RetailCodeDao

/**
 * What the app keeps in its database: saved shop QR codes and cached draw results and
 * subscription participation.
 */
class DatabaseService(
    val retailCodeDao: RetailCodeDao,
    val cachedResponseDao: CachedResponseDao,
    val participationDao: ConfigDao,
    val moshi: Moshi
) {
    val dao: RetailCodeDao get() = retailCodeDao

    fun getRetailQrBitmap(id: Long) = retailCodeDao.getQrBitmap(id)
}
