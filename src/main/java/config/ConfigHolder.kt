package config

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the latest value of a config (app config, account page) and replays it to subscribers.
 */
class ConfigHolder<T : Any>(private val subject: BehaviorSubject<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    val value: T get() = subject.value!!

    fun get(): T = value
    fun current(): T = value
    fun currentConfig(): T = value
    fun getConfig(): T = value
    fun blockingGet(): T = value

    fun onNext(value: T) = subject.onNext(value)

    fun observeChanges(): Observable<T> = subject.hide()
}

typealias ConfigProvider<T> = ConfigHolder<T>
