/*
 * Turns a UiState into an Observable: an error state emits its throwable, a success emits its data
 * once, and loading completes without emitting.
 */
package app.home

import app.ui.state.UiState
import io.reactivex.Observable

object ApiResultToObservable : (UiState<*>) -> Observable<*> {
    override fun invoke(state: UiState<*>): Observable<*> = when (state) {
        is UiState.Error -> Observable.error<Any>(state.throwable)
        is UiState.Success -> Observable.just(state.data)
        is UiState.Loading -> Observable.empty<Any>()
    }
}
