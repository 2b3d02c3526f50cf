package rxutil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableHelper {
    /** Keeps disposable in set, so that clearing the set ends it. */
    fun addTo(set: CompositeDisposable, disposable: Disposable) {
        set.add(disposable)
    }

    fun add(set: CompositeDisposable, disposable: Disposable) = addTo(set, disposable)
}

/**
 * Keeps disposable in the set for the current load; its owner clears the set before each reload,
 * which ends the subscriptions of the earlier load.
 */
fun CompositeDisposable.replace(disposable: Disposable) {
    add(disposable)
}
