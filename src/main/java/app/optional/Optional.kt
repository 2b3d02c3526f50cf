package app.optional

/**
 * A value that may be absent, for streams that cannot carry null.
 */
sealed class Optional<out T> {
    fun extractValue(): T? = (this as? Some)?.value

    fun toNullable(): T? = extractValue()
}

data class Some<out T>(val value: T) : Optional<T>()

object None : Optional<Nothing>()

fun <T> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
