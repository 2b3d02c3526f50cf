package app.logging

import timber.log.Timber

/** Logs each screen part as it binds its layout ("Activity"/"Fragment" and its class name). */
object BindingLogger {
    fun getLog(kind: String, name: String) = Timber.tag(kind).d(name)
}
