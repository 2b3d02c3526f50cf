package event

/**
 * A value to be handled once, e.g. a state that should show one message.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The value the first time, null after that. */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
