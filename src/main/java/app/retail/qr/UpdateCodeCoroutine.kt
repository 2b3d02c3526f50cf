/*
 * Replaces the stored code text for a code id on the IO dispatcher and reports the outcome through
 * the model's result event.
 */
package app.retail.qr

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel

class UpdateCodeCoroutine(
    private val model: RetailCodeDetailViewModel,
    private val codeId: Long,
    private val newCode: String,
) {

    suspend fun update() {
        try {
            withContext(Dispatchers.IO) {
                UpdateCodeAction(model, codeId, newCode).run()
            }
            // Posted only once the update returns; an SQLiteException posts false, and any other
            // exception propagates to the caller.
            model.resultEvent.postValue(true)
        } catch (throwable: SQLiteException) {
            model.resultEvent.postValue(false)
        }
    }

    private class UpdateCodeAction(
        private val model: RetailCodeDetailViewModel,
        private val codeId: Long,
        private val newCode: String,
    ) {

        suspend fun run() {
            model.databaseService.dao.updateCode(codeId, newCode)
        }
    }
}
