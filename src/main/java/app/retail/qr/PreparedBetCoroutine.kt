/*
 * Saves a prepared QR bitmap for a code id to the database on the IO dispatcher and reports the
 * outcome through the model's result event.
 */
package app.retail.qr

import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel

/**
 * Stores the prepared QR code bitmap of a retail code in the database.
 */
class PreparedBetCoroutine(
    private val model: RetailCodeDetailViewModel,
    private val codeId: Long,
    private val qrBitmap: Bitmap,
) {

    suspend fun save() {
        try {
            withContext(Dispatchers.IO) {
                PreparedBetAction(model, codeId, qrBitmap).run()
            }
            // Reached only after the write returns; an SQLiteException posts false instead, and
            // other exceptions propagate to the caller.
            model.resultEvent.postValue(true)
        } catch (throwable: SQLiteException) {
            model.resultEvent.postValue(false)
        }
    }

    /**
     * Wraps the single DAO call.
     */
    private class PreparedBetAction(
        private val model: RetailCodeDetailViewModel,
        private val codeId: Long,
        private val qrBitmap: Bitmap,
    ) {

        suspend fun run() {
            model.databaseService.dao.saveQrBitmap(codeId, qrBitmap)
        }
    }
}
