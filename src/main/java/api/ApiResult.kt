package api

/**
 * The outcome of one repository call: its data, its failure, or that it is still loading.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Throwable) : ApiResult<Nothing>()

    data class Loading(val isLoading: Boolean) : ApiResult<Nothing>()
}
