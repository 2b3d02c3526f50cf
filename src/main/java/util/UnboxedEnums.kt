package util

/**
 * Enums kept as their 1-based int value (0 meaning none): value n has ordinal n - 1.
 */
object UnboxedEnums {
    fun ordinal(value: Int): Int = value - 1

    /** The values 1..count of an enum with count constants. */
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
