/*
 * State of a load: Loading, Error carrying its throwable, or Success carrying data.
 */
package app.ui.state

sealed class UiState<T> {
    class Loading<T>(val isLoading: Boolean) : UiState<T>()

    class Error<T>(val throwable: Throwable) : UiState<T>()

    class Success<T>(val data: T) : UiState<T>()
}
