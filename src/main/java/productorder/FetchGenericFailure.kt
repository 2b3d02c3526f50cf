/*
 * Fails a draw results single emitter with the given exception, unchanged.
 */
package productorder

import io.reactivex.SingleEmitter

internal class FetchGenericFailure(
    private val emitter: SingleEmitter<DrawResultsBundle>,
    private val error: Exception
) {
    suspend fun run() {
        emitter.onError(error)
    }
}
