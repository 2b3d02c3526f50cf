package app.numbers

import app.ordersuccess.ExcludedNumbers
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.play.SelectedNumberRow

/**
 * The balls of the row that the draw did not hit are excluded: a number hits when it is among the
 * drawn numbers, a bonus number when it is among the drawn bonus numbers.
 */
fun DrawnNumbers.matchWith(row: SelectedNumberRow): ExcludedNumbers {
    val missed = mutableSetOf<Int>()
    row.currentNumbers.forEachIndexed { i, n -> if (numbers?.contains(n) != true) missed.add(i) }
    row.currentBonusNumbers.forEachIndexed { i, n -> if (bonusNumbers?.contains(n) != true) missed.add(row.maxSelectionCount + i) }
    return ExcludedNumbers(missed)
}
