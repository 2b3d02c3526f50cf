/*
 * A single object that forwards every call to Timber, offering several names for the same
 * priorities so call sites written in different styles all log the same way.
 */
package logging

import timber.log.Timber

/**
 * The app's log, written through Timber (see LoggingTree).
 */
object Logger {
    val instance: Logger get() = this

    /**
     * Timber.tag sets the tag only for the next log call made through the returned tree.
     */
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    fun debug(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun warn(message: String) = Timber.w(message)
    fun warn(throwable: Throwable?, message: String) = Timber.w(throwable, message)
    fun error(message: String) = Timber.e(message)
    fun error(throwable: Throwable?, message: String) = Timber.e(throwable, message)
    fun log(throwable: Throwable) = Timber.e(throwable)

    /** The same log, for callers that write Logger.log.error(...). */
    val log: Logger get() = this

    /**
     * Like instance and log, these return the same object.
     */
    val logger: Logger get() = this
    val shared: Logger get() = this
    fun error(throwable: Throwable) = Timber.e(throwable)
    fun e(throwable: Throwable?, message: String) = Timber.e(throwable, message)
    fun d(message: String) = Timber.d(message)
    /**
     * A message passed to log goes out at debug priority, while a throwable passed to log goes out
     * as an error.
     */
    fun log(message: String) = Timber.d(message)
    fun logError(message: String) = Timber.e(message)
    fun logError(throwable: Throwable) = Timber.e(throwable)
    fun warnWithCause(throwable: Throwable?, message: String) = Timber.w(throwable, message)
    fun warning(throwable: Throwable?, message: String) = Timber.w(throwable, message)
}
