package nl.jalsatra.android.core.error

/**
 * An error as the screens show it: the cause, a title and a message.
 */
open class Error(val throwable: Throwable, val errorTitle: String?, val errorMessage: String? = null) {
    val title: String? get() = errorTitle
    val message: String? get() = errorMessage
}
