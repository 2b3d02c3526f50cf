package app.ordersuccess

/**
 * Which balls of a row are shown as excluded (dimmed): positions 0-4 are the numbers, 5 and 6 the
 * bonus numbers.
 */
class ExcludedNumbers(private val excludedPositions: Set<Int>) {
    fun isNotExcluded(position: Int): Boolean = position !in excludedPositions
}
