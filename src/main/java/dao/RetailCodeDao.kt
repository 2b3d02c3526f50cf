/*
 * Room DAO for saved shop codes. Room generates the abstract queries, and the two concrete methods
 * change the stored PNG bytes into Bitmaps and back.
 */
package dao

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nl.jalsatra.android.core.data.database.Converters
import nl.jalsatra.android.core.data.database.model.RetailCode

/**
 * The shop QR codes saved on the device.
 */
@Dao
abstract class RetailCodeDao {
    /**
     * Rows come highest id first.
     */
    @Query("SELECT * FROM retailCode ORDER BY id DESC")
    abstract fun findAll(): List<RetailCode>

    /**
     * Null when no code has this id.
     */
    @Query("SELECT * FROM retailCode WHERE id = :id")
    abstract fun find(id: Long): RetailCode?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(code: RetailCode): Long

    /** The QR image as stored (PNG). */
    @Query("SELECT qrCodeBitmap FROM retailCode WHERE id = :id")
    abstract fun getQrImage(id: Long): ByteArray?

    @Query("UPDATE retailCode SET qrCodeBitmap = :image WHERE id = :id")
    abstract fun saveQrImage(id: Long, image: ByteArray)

    /**
     * Changes only the title and leaves the QR image alone. An unknown id updates nothing.
     */
    @Query("UPDATE retailCode SET title = :title WHERE id = :id")
    abstract fun updateCode(id: Long, title: String)

    /**
     * An unknown id deletes nothing and raises no error.
     */
    @Query("DELETE FROM retailCode WHERE id = :id")
    abstract fun deleteCode(id: Long)

    /**
     * Null when the row or its image is missing, and also when BitmapFactory cannot decode the
     * bytes.
     */
    fun getQrBitmap(id: Long): Bitmap? = getQrImage(id)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /**
     * The !! throws NullPointerException if the converter returns null, so nothing is written in
     * that case.
     */
    fun saveQrBitmap(id: Long, bitmap: Bitmap) = saveQrImage(id, Converters().fromBitmap(bitmap)!!)
}
