/*
 * Base class for dispatchers that sit in a coroutine context under the ContinuationInterceptor
 * key. interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher, and subclasses supply dispatch to run blocks. releaseInterceptedContinuation takes
 * that wrapper back. The get and minusKey overrides work with the Key companion, so the element
 * can be found or removed by ContinuationInterceptor or by the Dispatcher key.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Base class for coroutine dispatchers, installed in a coroutine context as its [ContinuationInterceptor].
 */
public abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Expects only wrappers made by interceptContinuation; any other Continuation fails the cast
     * with a ClassCastException.
     */
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).l()
    }

    /**
     * Returns `false` for a [NonDispatchingDispatcher], `true` for every other dispatcher.
     */
    public open fun isDispatchRequired(): Boolean = this !is NonDispatchingDispatcher

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public override fun toString(): String = "${javaClass.simpleName}@${ObjectIds.idOf(this)}"

    /**
     * Sub-key of ContinuationInterceptor whose cast returns null when the installed interceptor is
     * not a Dispatcher, so context[Dispatcher] yields null rather than an element of the wrong
     * type.
     */
    @ExperimentalStdlibApi
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
        ContinuationInterceptor,
        { it as? Dispatcher })

    @ExperimentalStdlibApi
    public final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return getPolymorphicElement(key)
        }
        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor === key) this as E else null
    }

    @ExperimentalStdlibApi
    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return minusPolymorphicKey(key)
        }
        // Any unrelated key leaves this single-element context unchanged.
        return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }


}
