package errors.typed

/**
 * What a screen does when the user acts on an error, e.g. retry.
 */
fun interface ErrorAction {
    fun perform()

    operator fun invoke() = perform()
}
