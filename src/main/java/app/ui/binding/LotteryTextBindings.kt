/*
 * Static binding adapters that write lottery amounts and number-selection state into TextViews.
 * setCurrencyText scales an ElapsedTime by its unit's factor and labels the result for that unit.
 * The other two methods read a number from the view's tag and use it to mark the view as selected
 * or to attach a click listener. When given null, none of them clear the view; its earlier text or
 * state stays.
 */
package app.ui.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.ElapsedTime
import format.formatCurrency
import kotlin.math.roundToLong
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.play.SelectedNumberRow
import numbers.NumberSelection

object LotteryTextBindings {

    @JvmStatic
    fun setCurrencyText(
        queryLabel: TextView,
        amount: ElapsedTime?,
        currency: String?,
        trimCents: Boolean,
        roundAmount: Boolean
    ) {
        // A null currency gives no prefix; otherwise the currency and a space come before the
        // amount.
        val fixedQueryLabel = if (currency == null) "" else "$currency "
        val unitAndAmount = amount?.let {
            val factor = it.toUnit().factor
            // With rounding, hundredths is divided as a Double and rounded half up, so 250
            // hundredths with a factor of 100 give 3; without rounding, the plain division is
            // kept.
            val amountToDisplay = if (roundAmount) {
                (it.hundredths.toDouble() / factor).roundToLong()
            } else {
                it.hundredths / factor
            }
            Pair(it.toUnit(), amountToDisplay)
        }
        // trimCents shows only the bare number, skipping both the unit string resources and
        // formatCurrency.
        val amountString = if (trimCents) {
            unitAndAmount?.second?.toString()
        } else {
            unitAndAmount?.let { (unit, amountToDisplay) ->
                when (unit) {
                    is ElapsedTime.Seconds ->
                        queryLabel.resources.getString(R.string.currency_billions, amountToDisplay.toString())
                    is ElapsedTime.Milliseconds ->
                        queryLabel.resources.getString(R.string.currency_millions, amountToDisplay.toString())
                    is ElapsedTime.Microseconds ->
                        queryLabel.resources.getString(R.string.currency_thousands, amountToDisplay.toString())
                    is ElapsedTime.Nanoseconds -> formatCurrency(amountToDisplay)
                }
            }
        }

        // A null amount leaves the existing text untouched.
        amountString?.let {
            queryLabel.text = fixedQueryLabel + it
        }
    }

    @JvmStatic
    fun bindSelectedRow(
        view: TextView,
        selectedNumberRow: SelectedNumberRow?
    ) {
        // A null row leaves the view's selection and color as they were.
        if (selectedNumberRow == null) return
        // The tag holds the number as text; a tag that is not an integer throws
        // NumberFormatException, and a null tag skips the update.
        val number = view.tag?.toString()?.toInt()
        number?.let {
            view.isSelected = selectedNumberRow.currentBonusNumbers.contains(number)
            view.setTextColor(
                if (view.isSelected) ContextCompat.getColor(view.context, R.color.colorPrimary)
                else ContextCompat.getColor(view.context, R.color.neutral_dark_gray_2)
            )
        }
    }

    @JvmStatic
    fun bindNumberSelectListener(
        view: TextView,
        bonusSelection: NumberSelection.SelectNumberListener?
    ) {
        if (bonusSelection == null) return
        val number = view.tag?.toString()?.toInt()
        number?.let {
            // The number is captured when the listener is bound, so a later change to the tag does
            // not reach it.
            view.setOnClickListener(BonusClickListener(bonusSelection, number))
        }
    }
}
