package nl

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models: its subscriptions are disposed when it is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    /** The same subscriptions, under the other names the view models use. */
    val compositeDisposable: CompositeDisposable get() = disposables
    val subscriptionSet: CompositeDisposable get() = disposables
    val disposable: CompositeDisposable get() = disposables

    init {
        onCreated()
    }

    /** Called once when the view model is made. */
    open fun onCreated() {}

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
