package nl.jalsatra.android.core.api

/**
 * The state of one API request as a value: still loading, its data, or its failure.
 */
sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    data class Data<out T>(val data: T) : ApiResult<T>()
    data class Error<out T>(val throwable: Throwable) : ApiResult<T>()
}
