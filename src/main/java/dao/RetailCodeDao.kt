package dao

import android.graphics.Bitmap
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nl.jalsatra.android.core.data.database.model.RetailCode

/**
 * The shop QR codes saved on the device.
 */
@Dao
interface RetailCodeDao {
    @Query("SELECT * FROM retailCode ORDER BY id DESC")
    fun findAll(): List<RetailCode>

    @Query("SELECT * FROM retailCode WHERE id = :id")
    fun find(id: Long): RetailCode?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(code: RetailCode): Long

    @Query("SELECT qrCodeBitmap FROM retailCode WHERE id = :id")
    fun getQrBitmap(id: Long): Bitmap?

    @Query("UPDATE retailCode SET qrCodeBitmap = :bitmap WHERE id = :id")
    fun saveQrBitmap(id: Long, bitmap: Bitmap)

    @Query("UPDATE retailCode SET title = :title WHERE id = :id")
    fun updateCode(id: Long, title: String)

    @Query("DELETE FROM retailCode WHERE id = :id")
    fun deleteCode(id: Long)
}
