/*
 * Fails a draw results single emitter with a server exception, converted to server error info
 * rather than sent as is.
 */
package productorder

import app.extensions.toServerErrorInfo
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.infrastructure.ServerException

internal class FetchServerFailure(
    private val emitter: SingleEmitter<DrawResultsBundle>,
    private val error: ServerException
) {
    suspend fun run() {
        emitter.onError(
            error.toServerErrorInfo()
        )
    }
}
