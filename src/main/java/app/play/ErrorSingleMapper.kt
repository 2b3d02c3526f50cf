/*
 * Turns a throwable into a Single that at once emits it as an ApiResult error value.
 */
package app.play

import io.reactivex.Single
import nl.jalsatra.android.core.api.ApiResult

object ErrorSingleMapper : (Throwable) -> Single<ApiResult<Any?>> {
    override fun invoke(throwable: Throwable): Single<ApiResult<Any?>> {
        return Single.just(ApiResult.Error(throwable))
    }
}
