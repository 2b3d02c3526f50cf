package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

/** The value of this LiveData passed through f, updated with each change. */
fun <X, Y> LiveData<X>.transform(f: (X) -> Y): LiveData<Y> = map(f)

/** Both values passed through f whenever either changes; the other may still be null. */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, f: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = f(it, other.value) }
        result.addSource(other) { result.value = f(value, it) }
    }
