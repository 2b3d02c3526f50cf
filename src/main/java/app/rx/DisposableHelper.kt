package app.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableHelper {
    /** Keeps disposable in set, so that clearing the set ends it. */
    fun add(set: CompositeDisposable, disposable: Disposable) {
        set.add(disposable)
    }
}
