package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps a subscription with the others of its owner (a view model's disposables), so that they
 * are disposed together.
 */
object DisposableHelper {
    @JvmStatic
    fun add(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)

    @JvmStatic
    fun addTo(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)
}

typealias DisposableUtils = DisposableHelper

fun addDisposable(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)

@JvmName("addDisposableTo")
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)

/**
 * Keeps disposable in the set for the current load; its owner clears the set before each reload,
 * which ends the subscriptions of the earlier load.
 */
fun CompositeDisposable.replace(disposable: Disposable) {
    add(disposable)
}
