/*
 * Wraps any throwable in an ApiResult error inside a Single that emits it as a normal value.
 */
package app.play

import io.reactivex.Single
import nl.jalsatra.android.core.api.ApiResult

object ErrorResultMapper : (Throwable) -> Single<ApiResult<Any?>> {
    override fun invoke(throwable: Throwable): Single<ApiResult<Any?>> {
        return Single.just(ApiResult.Error(throwable))
    }
}
