/*
 * Deletes a stored code on the IO dispatcher and reports through the model's finish event whether
 * the delete succeeded.
 */
package app.retail.qr

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel

class RemoveCodeCoroutine(
    private val model: RetailCodeDetailViewModel,
    private val codeId: Long,
) {

    suspend fun remove() {
        try {
            withContext(Dispatchers.IO) {
                RemoveCodeAction(model, codeId).run()
            }
            // Posted only after the delete returns; an SQLiteException posts false, and other
            // exceptions propagate to the caller.
            model.finishEvent.postValue(true)
        } catch (throwable: SQLiteException) {
            model.finishEvent.postValue(false)
        }
    }

    private class RemoveCodeAction(
        private val model: RetailCodeDetailViewModel,
        private val codeId: Long,
    ) {

        suspend fun run() {
            model.databaseService.dao.deleteCode(codeId)
        }
    }
}
