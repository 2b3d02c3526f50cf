/*
 * Fails a draw results single emitter with a client exception, converted to client error info
 * rather than sent as is.
 */
package productorder

import app.extensions.toClientErrorInfo
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ClientException

internal class FetchClientFailure(
    private val emitter: SingleEmitter<DrawResultsBundle>,
    private val error: ClientException
) {
    suspend fun run() {
        emitter.onError(
            error.toClientErrorInfo()
        )
    }
}
