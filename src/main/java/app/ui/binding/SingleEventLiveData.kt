package app.ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each value reaches each observer at most once; observers added after setValue do not receive it.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    val observers = ConcurrentHashMap<LifecycleOwner, MutableSet<SingleEventObserver<T>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = SingleEventObserver(observer)
        observers[owner]?.add(wrapper) ?: run { observers[owner] = CopyOnWriteArraySet(listOf(wrapper)) }
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.forEach {
            if (it.value.remove<Any?>(observer)) {
                if (it.value.isEmpty()) {
                    observers.remove(it.key)
                }
            }
        }
        super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        observers.forEach { set ->
            set.value.forEach { it.pending.set(true) }
        }
        super.setValue(value)
    }

    class SingleEventObserver<T>(val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            // compareAndSet clears the flag atomically, so a repeated dispatch of the same value
            // is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    companion object {
        const val START_VERSION = 0
    }
}
