package app.ui.state

sealed class UiState<T> {
    class Loading<T>(val isLoading: Boolean) : UiState<T>()

    class Error<T>(val throwable: Throwable) : UiState<T>()

    /**
     * Data must be non-null, so an absent result cannot be reported as Success.
     */
    class Success<T : Any>(val data: T) : UiState<T>()
}
