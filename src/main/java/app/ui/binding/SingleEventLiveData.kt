package app.ui.binding

import androidx.lifecycle.m_2
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each value reaches each observer at most once; observers added after k do not receive it.
 */
class SingleEventLiveData<T> : r_2<T>() {
    val observers = ConcurrentHashMap<m_2, MutableSet<SingleEventObserver<T>>>()

    override fun e(owner: m_2, observer: t_2<in T>) {
        val wrapper = SingleEventObserver(observer)
        observers[owner]?.add(wrapper) ?: run { observers[owner] = CopyOnWriteArraySet(listOf(wrapper)) }
        super.e(owner, wrapper)
    }

    override fun j(observer: t_2<in T>) {
        observers.forEach {
            if (it.value.remove(observer)) {
                if (it.value.isEmpty()) {
                    observers.remove(it.key)
                }
            }
        }
        super.j(observer)
    }

    override fun k(value: T) {
        observers.forEach { set ->
            set.value.forEach { it.pending.set(true) }
        }
        super.k(value)
    }

    class SingleEventObserver<T>(val observer: t_2<in T>) : t_2<T> {
        val pending = AtomicBoolean(false)

        override fun f(value: T) {
            // compareAndSet clears the flag atomically, so a repeated dispatch of the same value
            // is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.f(value)
            }
        }
    }

    companion object {
        const val START_VERSION = 0
    }
}
