package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The latest values of both sources combined; runs whenever either emits. */
fun <A, B, R> LiveData<A>.combineLiveData(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = MediatorLiveData<R>().apply {
    addSource(this@combineLiveData) { value = block(it, other.value) }
    addSource(other) { value = block(this@combineLiveData.value, it) }
}
