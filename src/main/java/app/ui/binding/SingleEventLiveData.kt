/*
 * Wraps each observer so that a value from setValue reaches it once, even when LiveData redelivers
 * the latest value after an owner becomes active again. observe records each wrapper under its
 * owner. setValue raises the pending flag of every recorded wrapper before dispatching, and each
 * wrapper clears its own flag when it delivers.
 */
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
        // Observing the same observer twice creates two wrappers, and each of them delivers the
        // value.
        observers[owner]?.add(wrapper) ?: run { observers[owner] = CopyOnWriteArraySet(listOf(wrapper)) }
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val removed = mutableListOf<SingleEventObserver<T>>()
        observers.forEach {
            // Matching the wrapper itself is needed because LiveData calls removeObserver with the
            // wrapper when its owner is destroyed. Matching the inner observer lets callers pass
            // the object they gave to observe.
            val matches = it.value.filter { w -> w === observer || w.observer === observer }
            if (it.value.removeAll(matches.toSet())) {
                removed.addAll(matches)
                if (it.value.isEmpty()) {
                    observers.remove(it.key)
                }
            }
        }
        for (w in removed) {
            super.removeObserver(w)
        }
        super.removeObserver(observer)
    }

    /**
     * A wrapper whose owner is inactive keeps its flag raised, and receives the value once when
     * the owner becomes active.
     */
    override fun setValue(value: T?) {
        observers.forEach { set ->
            set.value.forEach { it.pending.set(true) }
        }
        super.setValue(value)
    }

    class SingleEventObserver<T>(val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    companion object {
        const val START_VERSION = 0
    }
}
