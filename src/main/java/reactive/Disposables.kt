package reactive

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

typealias DisposableHelper = rx.DisposableHelper

fun addDisposable(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)

@JvmName("addDisposableTo")
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)
