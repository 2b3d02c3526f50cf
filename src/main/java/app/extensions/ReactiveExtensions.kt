/*
 * Helpers that run RxJava work on the IO scheduler and deliver results on the Android main thread,
 * and helpers that turn streams into LiveData. Combining and mapping use MediatorLiveData, which
 * only passes on source changes while it has an active observer.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.ioToMainObservable(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.ioToMainSingle(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Completable.ioToMainCompletable(): Completable {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun combineLiveData(
    liveData1: MutableLiveData<Any?>,
    liveData2: MutableLiveData<Any?>,
    block: (data1: Any?, data2: Any?) -> Any?
) = MediatorLiveData<Any?>().apply {
    // A change in either source recomputes from both current values, so block gets null for a
    // source that was never set.
    addSource(liveData1) { value = block(liveData1.value, liveData2.value) }
    addSource(liveData2) { value = block(liveData1.value, liveData2.value) }
}

fun <I, O> LiveData<I>.mapLiveData(f: (I) -> O) = MediatorLiveData<O>().apply {
    addSource(this@mapLiveData) { value = f.invoke(it) }
}

/**
 * The Single is subscribed each time the LiveData becomes active, so it may run more than once.
 */
fun <T> Single<T>.toLiveData(): LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable())
}
