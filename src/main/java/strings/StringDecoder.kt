package strings

/**
 * The keys that the app keeps hidden in its code stay hidden: no decoding is done here, so a
 * hidden key reaches its SDK as it is written (the build's keys are empty).
 */
object StringDecoder {
    fun decode(value: String): String = value
}
