/*
 * Completes a draw results single emitter by converting the fetched response into a
 * DrawResultsBundle. Because the response is taken from its holder only when run is called, the
 * holder must be filled first.
 */
package productorder

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import kotlin.jvm.internal.Ref

internal class FetchCompletion(
    private val emitter: SingleEmitter<DrawResultsBundle>,
    // Holder of the fetched draw results, read when this runs
    private val response: Ref.ObjectRef<MyRetailDrawResultsResponse>
) {
    suspend fun run() {
        emitter.onSuccess(
            DrawResultsBundle.fromMyRetailDrawResultsResponse(
                response.element
            )
        )
    }
}
