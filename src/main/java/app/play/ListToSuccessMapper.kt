/*
 * Wraps a list in an ApiResult data value, the form DrawResultsHandler expects for draws.
 */
package app.play

import nl.jalsatra.android.core.api.ApiResult

object ListToSuccessMapper : (List<Any>) -> ApiResult<List<Any>> {
    override fun invoke(list: List<Any>): ApiResult<List<Any>> {
        return ApiResult.Data(list)
    }
}
