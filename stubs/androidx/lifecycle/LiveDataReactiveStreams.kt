// Stand-in for androidx.lifecycle:lifecycle-reactivestreams(-ktx), which is not served: a LiveData
// that follows a Reactive Streams Publisher while it has active observers.
package androidx.lifecycle

import androidx.arch.core.executor.ArchTaskExecutor
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

/**
 * Only the Publisher-to-LiveData direction is provided here. The library also turns a LiveData
 * into a Publisher through toPublisher.
 */
object LiveDataReactiveStreams {
    @JvmStatic
    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> = PublisherLiveData(publisher)
}

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscriber = AtomicReference<LiveDataSubscriber?>()

    override fun onActive() {
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        subscriber.getAndSet(null)?.cancel()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) = postValue(item)

        override fun onError(ex: Throwable) {
            subscriber.compareAndSet(this, null)
            ArchTaskExecutor.getInstance().executeOnMainThread {
                throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", ex)
            }
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancel() = get()?.cancel()
    }
}
