/*
 * Parcelable model of one ticket row with a main and a bonus number list, each capped by its own
 * maximum and sorted after every insert. The positional getters return 0 for unfilled slots, and
 * that 0 also shows in the accessibility text.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.delotto.eurojackpot.R

@Parcelize
data class SelectedNumberRow(
    val currentNumbers: MutableList<Int> = mutableListOf(),
    val currentBonusNumbers: MutableList<Int> = mutableListOf(),
    val maxSelectionCount: Int = 5,
    val maxBonusSelectionCount: Int = 2,
    val enabledStates: List<Boolean>? = null
) : Parcelable {

    /**
     * E.g. with currentNumbers [4, 17], getThirdNumber returns 0 instead of throwing.
     */
    fun getFirstNumber(): Int = currentNumbers.getOrElse(0) { 0 }
    fun getSecondNumber(): Int = currentNumbers.getOrElse(1) { 0 }
    fun getThirdNumber(): Int = currentNumbers.getOrElse(2) { 0 }
    fun getFourthNumber(): Int = currentNumbers.getOrElse(3) { 0 }
    fun getFifthNumber(): Int = currentNumbers.getOrElse(4) { 0 }
    fun getFirstBonusNumber(): Int = currentBonusNumbers.getOrElse(0) { 0 }
    fun getSecondBonusNumber(): Int = currentBonusNumbers.getOrElse(1) { 0 }

    /**
     * Removes by value when present, else adds while room remains; false only when the number is
     * new and the list is full. With [3, 9] and a maximum of 2, toggling 5 returns false and
     * toggling 9 leaves [3].
     */
    fun toggleBonusNumber(number: Int): Boolean {
        if (currentBonusNumbers.contains(number)) {
            currentBonusNumbers.remove(number)
            return true
        }

        if (currentBonusNumbers.size < maxBonusSelectionCount) {
            currentBonusNumbers.add(number)
            currentBonusNumbers.sort()
            return true
        }

        return false
    }

    /**
     * Throws once the list holds maxSelectionCount numbers; adding 8 to [2, 11] gives [2, 8, 11].
     */
    fun addNumber(number: Int) {
        if (currentNumbers.size != maxSelectionCount) {
            currentNumbers.add(number)
            currentNumbers.sort()
        } else {
            throw RuntimeException("No more selectable currentNumbers! Check with canAddNumber before()!")
        }
    }

    fun formatForAccessibility(context: Context): String {
        return context.getString(R.string.content_description_draw_results_numbers,
            currentNumbers.joinToString(" "),
            "${getFirstBonusNumber()} ${getSecondBonusNumber()}")
    }

    // Copies the number lists; enabled states are not carried over
    fun deepCopy(): SelectedNumberRow {
        val numbers = ArrayList<Int>()
        val bonusNumbers = ArrayList<Int>()
        numbers.addAll(currentNumbers)
        bonusNumbers.addAll(currentBonusNumbers)
        return SelectedNumberRow(numbers, bonusNumbers, maxSelectionCount, maxBonusSelectionCount)
    }
}
