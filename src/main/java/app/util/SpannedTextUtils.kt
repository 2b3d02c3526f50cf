package app.util

import kotlin.math.roundToInt

object SpannedTextUtils {
    /** The nearest whole number, halves rounded up: 2.5 gives 3. */
    fun roundToInt(value: Float): Int = value.roundToInt()
}
